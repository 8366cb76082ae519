// Stand-in for Bukkit's ItemStack: an amount of a material, with its durability (data value).
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * equals is not overridden here, so it compares identity, unlike Bukkit's ItemStack.
 */
public class ItemStack {
  private final Material type;
  private final short durability;
  private int amount;

  public ItemStack(Material type, int amount) {
    this(type, amount, (short) 0);
  }

  public ItemStack(Material type, int amount, short durability) {
    this.type = type;
    this.amount = amount;
    this.durability = durability;
  }

  public Material getType() {
    return type;
  }

  public int getAmount() {
    return amount;
  }

  public void setAmount(int amount) {
    this.amount = amount;
  }

  public short getDurability() {
    return durability;
  }

  public int getMaxStackSize() {
    return type.getMaxStackSize();
  }

  /**
   * Bukkit also compares item meta.
   */
  public boolean isSimilar(ItemStack other) {
    return other != null && other.type == type && other.durability == durability;
  }

  @Override
  public ItemStack clone() {
    return new ItemStack(type, amount, durability);
  }

  @Override
  public String toString() {
    return "ItemStack{" + type + " x " + amount + "}";
  }
}
