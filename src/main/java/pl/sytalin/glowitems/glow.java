/*
 * Handles the glow command: with the glowitems.glow permission and exactly one argument, 'true' or
 * 'false' in any case is stored as Item-Glow and saved. The spawn listener reads that flag on
 * every spawn, so the change applies to the next dropped item. Any other input gets the usage
 * line.
 */
package pl.sytalin.glowitems;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class glow implements CommandExecutor {
    GlowItems plugin;
    public glow(GlowItems plugin) { this.plugin = plugin; }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender.hasPermission("glowitems.glow")) {

            // Zero and several arguments both get the usage message first, so args[0] is read only
            // when exactly one argument exists.
            if(args.length == 0) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&fGlow&eItems&8] &f- &cUsage /glow <true/false>"));
            } else if (args.length > 1) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&fGlow&eItems&8] &f- &cUsage /glow <true/false>"));
            } else if (args[0].equalsIgnoreCase("true")) {
                // Setting alone changes only the in-memory config; saveConfig writes it out so a
                // later reloadConfig or restart keeps the value.
                plugin.getConfig().set("Item-Glow", true);
                plugin.saveConfig();
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&fGlow&eItems&8] &f- Glow has been changed to &atrue!"));
            } else if (args[0].equalsIgnoreCase("false")) {
                plugin.getConfig().set("Item-Glow", false);
                plugin.saveConfig();
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&fGlow&eItems&8] &f- Glow has been changed to &cfalse!"));
            } else if (!args[0].equalsIgnoreCase("false") || !args[0].equalsIgnoreCase("true")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&fGlow&eItems&8] &f- &cUsage /glow <true/false>"));
            }
        }   else {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&fGlow&eItems&8] &f- &7You do not have the required permission to execute this command! &4(glowitems.glow)"));
        }
        return true;
    }
}
