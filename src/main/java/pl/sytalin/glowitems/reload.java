/*
 * Handles the glowitems command: with the glowitems.reload permission and exactly one argument,
 * the word 'reload' rereads the config file from disk so hand edits take effect. Other words and a
 * bare command get a hint naming the reload subcommand.
 */
package pl.sytalin.glowitems;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class reload implements CommandExecutor {

    GlowItems plugin;
    public reload(GlowItems plugin) { this.plugin = plugin; }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The permission check guards only the one-argument path; the bare command shows the hint
        // to anyone, and two or more arguments send nothing.
        if (args.length == 1) {
            if(sender.hasPermission("glowitems.reload")) {
                // Players are answered through sender, while any other sender is answered through
                // the server console sender, whichever non-player issued it.
                if (sender instanceof Player) {
                    if (args[0].equalsIgnoreCase("reload")) {
                        plugin.reloadConfig();
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&fGlow&eItems&8] &f- &aPlugin has been reloaded."));
                    } else {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&fGlow&eItems&8] &f- &8Available command: /glowitems reload"));
                    }
                } else {
                    if (args[0].equalsIgnoreCase("reload")) {
                        // In this branch the success message goes out before the reload, the
                        // reverse order of the player branch.
                        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&fGlow&eItems&8] &f- &aPlugin has been reloaded."));
                        plugin.reloadConfig();
                    } else {
                        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&fGlow&eItems&8] &f- &8Available command: /glowitems reload"));
                    }
                }
            } else {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&fGlow&eItems&8] &f- &7You do not have the required permission to execute this command! &4(glowitems.reload)"));
            }
        } else {
            if(args.length == 0) {
                if (sender instanceof Player) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&fGlow&eItems&8] &f- &8Available command: /glowitems reload"));
                } else {
                    Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&fGlow&eItems&8] &f- &8Available command: /glowitems reload"));
                }
            }
        }
        return true;
    }
}
