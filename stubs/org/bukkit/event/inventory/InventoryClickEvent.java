// Stand-in for Bukkit's InventoryClickEvent; whoClicked is a Player here.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * getWhoClicked gives a Player, not Bukkit's HumanEntity; there is no click type, action or slot
 * index.
 */
public class InventoryClickEvent extends Event implements Cancellable {
  private final Player whoClicked;
  private final Inventory inventory;
  private final SlotType slotType;
  private final ItemStack currentItem;
  private final boolean shiftClick;

  public InventoryClickEvent(Player whoClicked, Inventory inventory, SlotType slotType, ItemStack currentItem, boolean shiftClick) {
    this.whoClicked = whoClicked;
    this.inventory = inventory;
    this.slotType = slotType;
    this.currentItem = currentItem;
    this.shiftClick = shiftClick;
  }

  public Player getWhoClicked() {
    return whoClicked;
  }

  public Inventory getInventory() {
    return inventory;
  }

  public SlotType getSlotType() {
    return slotType;
  }

  public ItemStack getCurrentItem() {
    return currentItem;
  }

  public boolean isShiftClick() {
    return shiftClick;
  }
}
