package com.hm.achievement.listener.statistics;

import com.hm.achievement.utils.InventoryHelper;
import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

/** Tells whether a click takes a result item out of an inventory, and how many of it. */
final class InventoryResults {

  private InventoryResults() {}

  /** Whether the item is neither null nor air. */
  static boolean isItem(ItemStack item) {
    // Null and AIR both stand for an empty slot.
    return item != null && item.getType() != Material.AIR;
  }

  /** Whether the click takes the result item out of an inventory of the given type. */
  static boolean isResultTaken(InventoryClickEvent event, InventoryType inventoryType) {
    // The inventory type, the slot type and a non-empty item must all match. Clicks on input or
    // fuel slots, or on an empty result, are not counted.
    return event.getInventory().getType() == inventoryType
        && event.getSlotType() == InventoryType.SlotType.RESULT && isItem(event.getCurrentItem());
  }

  /** The number of result items taken; a shift-click takes no more than fit in the player's inventory. */
  static int getTakenAmount(InventoryClickEvent event, InventoryHelper inventoryHelper) {
    ItemStack item = event.getCurrentItem();
    // A plain click takes the whole stack in the slot.
    if (!event.isShiftClick()) {
      return item.getAmount();
    }
    // A shift-click moves only what fits. A stack of 64 with room for 20 gives 20, and no room
    // gives 0, which callers skip.
    return Math.min(item.getAmount(), inventoryHelper.getAvailableSpace(event.getWhoClicked(), item));
  }
}
