package com.hm.achievement.utils;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** Tells how many of an item fit in a player's inventory. */
public class InventoryHelper {

  private final int serverVersion;

  public InventoryHelper(int serverVersion) {
    this.serverVersion = serverVersion;
  }

  /** The room in empty slots and in similar stacks; storage slots only on 1.9+ servers. */
  public int getAvailableSpace(Player player, ItemStack newItemStack) {
    // getStorageContents leaves out armour and off-hand slots, which cannot receive the item; it
    // exists only from 1.9 on.
    ItemStack[] contents = serverVersion >= 9 ? player.getInventory().getStorageContents()
        : player.getInventory().getContents();
    int availableSpace = 0;
    for (ItemStack itemStack : contents) {
      if (itemStack == null) {
        availableSpace += newItemStack.getMaxStackSize();
      } else if (itemStack.isSimilar(newItemStack)) {
        // Math.max keeps an oversized stack from lowering the total. Example: 62 torches with a
        // maximum of 64 leave room for 2.
        availableSpace += Math.max(0, newItemStack.getMaxStackSize() - itemStack.getAmount());
      }
    }
    return availableSpace;
  }
}
