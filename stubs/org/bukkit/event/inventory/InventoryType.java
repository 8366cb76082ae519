// Stand-in for Bukkit's InventoryType and the types of its slots.
package org.bukkit.event.inventory;

public enum InventoryType {
  PLAYER, WORKBENCH, FURNACE, ANVIL, MERCHANT;

  public enum SlotType {
    RESULT, CONTAINER
  }
}
