/*
 * Plugin entry point: on enable it registers the item-spawn listener, binds the glowitems, color
 * and glow commands to their executors, and writes the bundled default config if absent.
 */
package pl.sytalin.glowitems;

import org.bukkit.plugin.java.JavaPlugin;

import pl.sytalin.glowitems.pl.sytalin.glowitems.events;

public final class GlowItems extends JavaPlugin {

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new events(this), this);
        getCommand("glowitems").setExecutor(new reload(this));
        getCommand("color").setExecutor(new color(this));
        getCommand("glow").setExecutor(new glow(this));
        getConfig().options().copyDefaults();
        saveDefaultConfig();
    }
}
