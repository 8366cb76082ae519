// Stand-in for Bukkit's Inventory: slots of item stacks, of a given type.
package org.bukkit.inventory;

import java.util.HashMap;
import org.bukkit.event.inventory.InventoryType;

public class Inventory {
  private final InventoryType type;
  private final ItemStack[] contents;

  public Inventory(InventoryType type, int size) {
    this.type = type;
    this.contents = new ItemStack[size];
  }

  public InventoryType getType() {
    return type;
  }

  public ItemStack[] getContents() {
    return contents.clone();
  }

  public ItemStack getItem(int index) {
    return contents[index];
  }

  public void setItem(int index, ItemStack item) {
    contents[index] = item;
  }

  /** Adds the items to similar stacks, then to empty slots; gives back what did not fit. */
  public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
    HashMap<Integer, ItemStack> leftOver = new HashMap<>();
    for (int i = 0; i < items.length; i++) {
      int remaining = items[i].getAmount();
      for (int pass = 0; pass < 2 && remaining > 0; pass++) {
        for (int slot = 0; slot < addableSlots() && remaining > 0; slot++) {
          ItemStack stack = contents[slot];
          if (pass == 0 && items[i].isSimilar(stack) || pass == 1 && stack == null) {
            if (stack == null) {
              stack = contents[slot] = new ItemStack(items[i].getType(), 0, items[i].getDurability());
            }
            // Capped by the material's stack size only; Bukkit also caps it at the inventory's
            // maximum stack size.
            int added = Math.min(remaining, stack.getMaxStackSize() - stack.getAmount());
            stack.setAmount(stack.getAmount() + added);
            remaining -= added;
          }
        }
      }
      if (remaining > 0) {
        ItemStack left = items[i].clone();
        left.setAmount(remaining);
        leftOver.put(i, left);
      }
    }
    return leftOver;
  }

  /** The slots that addItem fills. */
  protected int addableSlots() {
    return contents.length;
  }
}
