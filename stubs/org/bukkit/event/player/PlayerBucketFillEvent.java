// Stand-in for Bukkit's PlayerBucketFillEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.ItemStack;

/**
 * No clicked block or bucket, unlike Bukkit.
 */
public class PlayerBucketFillEvent extends PlayerEvent implements Cancellable {
  private final ItemStack itemStack;

  public PlayerBucketFillEvent(Player player, ItemStack itemStack) {
    super(player);
    this.itemStack = itemStack;
  }

  public ItemStack getItemStack() {
    return itemStack;
  }
}
