// Stand-in for the Bukkit API, not the real one.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {
    private static Server server;

    public static void setServer(Server server) { Bukkit.server = server; }

    public static CommandSender getConsoleSender() { return server.getConsoleSender(); }
}
