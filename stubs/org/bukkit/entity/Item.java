// Stand-in for Bukkit's Item: an item stack lying in the world as an entity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
  private final ItemStack itemStack;

  public Item(Location location, ItemStack itemStack) {
    super(EntityType.DROPPED_ITEM, location);
    this.itemStack = itemStack;
  }

  public ItemStack getItemStack() {
    return itemStack;
  }
}
