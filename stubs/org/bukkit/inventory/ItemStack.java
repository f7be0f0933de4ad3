// Stand-in for the Bukkit API, not the real one.
package org.bukkit.inventory;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final ItemMeta itemMeta;

    public ItemStack(ItemMeta itemMeta) { this.itemMeta = itemMeta; }

    public boolean hasItemMeta() { return itemMeta != null; }

    public ItemMeta getItemMeta() { return itemMeta; }
}
