// Stand-in for Bukkit's CraftItemEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * No recipe, unlike Bukkit's getRecipe.
 */
public class CraftItemEvent extends InventoryClickEvent {

  public CraftItemEvent(Player whoClicked, Inventory inventory, SlotType slotType, ItemStack currentItem, boolean shiftClick) {
    super(whoClicked, inventory, slotType, currentItem, shiftClick);
  }
}
