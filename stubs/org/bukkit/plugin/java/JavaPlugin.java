// Stand-in for the Bukkit API, not the real one: the server hands a plug-in its place through init.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private File configFile;
    private Map<String, Command> commands;
    private FileConfiguration config;

    public final void init(Server server, File dataFolder, Map<String, Command> commands) {
        this.server = server;
        this.configFile = new File(dataFolder, "config.yml");
        this.commands = commands;
    }

    public void onEnable() {
    }

    public Server getServer() { return server; }

    public Command getCommand(String name) { return commands.get(name); }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        config = new FileConfiguration();
        try {
            // Bundled values go in as plain values with the file's loaded over them, whereas
            // Bukkit loads the file and sets the bundled one as its defaults.
            config.load(getClass().getResourceAsStream("/config.yml"));
            if (configFile.exists()) {
                config.load(new FileInputStream(configFile));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            try (InputStream bundled = getClass().getResourceAsStream("/config.yml")) {
                configFile.getParentFile().mkdirs();
                Files.copy(bundled, configFile.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
