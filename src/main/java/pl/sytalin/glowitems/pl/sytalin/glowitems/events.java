/*
 * Reacts to item entities spawning and, according to the Item-Glow and Item-Name config flags,
 * makes them glow and shows a floating name above them.
 */
package pl.sytalin.glowitems.pl.sytalin.glowitems;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.inventory.ItemStack;

import pl.sytalin.glowitems.GlowItems;

public class events implements Listener {
    GlowItems plugin;
    public events(GlowItems plugin) { this.plugin = plugin; }

    @EventHandler
    public void onItemSpawn(ItemSpawnEvent e) {
        // Both flags default to true when their key is missing from the config.
        if(plugin.getConfig().getBoolean("Item-Glow", true)) {
            e.getEntity().setGlowing(true);
        }
        if(plugin.getConfig().getBoolean("Item-Name", true)) {
            ItemStack item = e.getEntity().getItemStack();
            e.getEntity().setCustomNameVisible(true);
            if(item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
                e.getEntity().setCustomName(item.getItemMeta().getDisplayName());
            }   else {
                // Items without a custom display name get the stored code prepended to the entity
                // name, e.g. '&e' plus the name, then translated into real formatting.
                e.getEntity().setCustomName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Item-Name-Color") + e.getEntity().getName()));
            }
        }
    }
}
