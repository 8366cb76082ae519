// Stand-in for Bukkit's PlayerInventory: 36 storage slots, then armour and off-hand slots.
package org.bukkit.inventory;

import java.util.Arrays;
import org.bukkit.event.inventory.InventoryType;

public class PlayerInventory extends Inventory {
  private static final int STORAGE_SLOTS = 36;

  public PlayerInventory() {
    super(InventoryType.PLAYER, 41);
  }

  public ItemStack[] getStorageContents() {
    return Arrays.copyOf(getContents(), STORAGE_SLOTS);
  }

  @Override
  protected int addableSlots() {
    return STORAGE_SLOTS;
  }
}
