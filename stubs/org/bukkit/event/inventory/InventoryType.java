// Stand-in for Bukkit's InventoryType and the types of its slots.
package org.bukkit.event.inventory;

public enum InventoryType {
  PLAYER, CHEST, WORKBENCH, FURNACE, ANVIL, MERCHANT, ENCHANTING;

  public enum SlotType {
    RESULT, CRAFTING, CONTAINER, QUICKBAR, ARMOR, FUEL
  }
}
