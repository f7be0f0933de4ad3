// Stand-in for the Bukkit API, not the real one.
package org.bukkit.event.entity;

import org.bukkit.entity.Item;

public class ItemSpawnEvent {
    private final Item entity;

    public ItemSpawnEvent(Item entity) { this.entity = entity; }

    public Item getEntity() { return entity; }
}
