// Stand-in for the Bukkit API, not the real one.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Item {
    private final String name;
    private final ItemStack itemStack;
    private boolean glowing;
    private String customName;
    private boolean customNameVisible;

    /**
     * Bukkit's Item is an interface; here it is a plain class built directly.
     */
    public Item(String name, ItemStack itemStack) {
        this.name = name;
        this.itemStack = itemStack;
    }

    public String getName() { return name; }
    public ItemStack getItemStack() { return itemStack; }
    public boolean isGlowing() { return glowing; }
    public void setGlowing(boolean glowing) { this.glowing = glowing; }
    public String getCustomName() { return customName; }
    public void setCustomName(String customName) { this.customName = customName; }
    public boolean isCustomNameVisible() { return customNameVisible; }
    public void setCustomNameVisible(boolean customNameVisible) { this.customNameVisible = customNameVisible; }
}
