/*
 * Handles the color command: after checking the glowitems.color permission it accepts one
 * '&'-prefixed formatting code, shows a sample in that code and stores it as Item-Name-Color. The
 * spawn listener later puts that code in front of item names.
 */
package pl.sytalin.glowitems;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class color implements CommandExecutor {
    GlowItems plugin;
    public color(GlowItems plugin) { this.plugin = plugin; }

    /**
     * These are the characters accepted after '&'; because endsWith is case-sensitive and only
     * lowercase letters are listed, '&A' is rejected while '&a' passes.
     */
    private String lettera = "a";
    private String letterb = "b";
    private String letterc = "c";
    private String letterd = "d";
    private String lettere = "e";
    private String letterf = "f";
    private String letterk = "k";
    private String letterl = "l";
    private String letterm = "m";
    private String lettern = "n";
    private String lettero = "o";
    private String letterr = "r";

    private String number0 = "0";
    private String number1 = "1";
    private String number2 = "2";
    private String number3 = "3";
    private String number4 = "4";
    private String number5 = "5";
    private String number6 = "6";
    private String number7 = "7";
    private String number8 = "8";
    private String number9 = "9";

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender.hasPermission("glowitems.color")) {
            // With no argument the usage lines are sent; with two or more arguments no branch
            // matches, so nothing is sent and the method still returns true.
            if (args.length == 0) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&fGlow&eItems&8] &f- &3You must provide a color."));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&fGlow&eItems&8] &f- &c/color <&>"));
            } else if(args.length == 1) {

                // Accepts a single argument only if it is '&' followed by one of the listed code
                // letters or digits.
                if(args[0].length() == 2 && args[0].startsWith("&") && (args[0].endsWith(lettera) || args[0].endsWith(letterb) || args[0].endsWith(letterc) || args[0].endsWith(letterd) || args[0].endsWith(lettere) || args[0].endsWith(letterf) || args[0].endsWith(letterk) || args[0].endsWith(letterl) || args[0].endsWith(letterm) || args[0].endsWith(lettern) || args[0].endsWith(lettero) || args[0].endsWith(letterr) || args[0].endsWith(number0) || args[0].endsWith(number1) || args[0].endsWith(number2) || args[0].endsWith(number3) || args[0].endsWith(number4) || args[0].endsWith(number5) || args[0].endsWith(number6) || args[0].endsWith(number7) || args[0].endsWith(number8) || args[0].endsWith(number9))) {
                    // The sample word is rendered in the chosen code, e.g. '&l' becomes '&lthis'
                    // and then a bold 'this', so the sender sees the effect before items spawn.
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&fGlow&eItems&8] &f- Changed the item color to: " + ChatColor.translateAlternateColorCodes('&', args[0] + "this")));
                    // The raw '&x' text is stored rather than the translated form, since the
                    // listener runs translateAlternateColorCodes itself when building names;
                    // saveConfig persists it to disk.
                    plugin.getConfig().set("Item-Name-Color", args[0]);
                    plugin.saveConfig();
                } else {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&fGlow&eItems&8] &f- " + "&3You must provide a color."));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&fGlow&eItems&8] &f- " + "&c/color <&>"));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&fGlow&eItems&8] &f- " + "&chttps://minecraft.gamepedia.com/Formatting_codes"));
                }
            }
        } else  {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&fGlow&eItems&8] &f- &7You do not have the required permission to execute this command! &4(glowitems.color)"));
        }
        // Returning true in every case stops Bukkit from also printing the plugin.yml usage text,
        // since each branch sends its own message.
        return true;
    }
}
