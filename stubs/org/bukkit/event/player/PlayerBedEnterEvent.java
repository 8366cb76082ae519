// Stand-in for Bukkit's PlayerBedEnterEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * No bed, unlike Bukkit's getBed.
 */
public class PlayerBedEnterEvent extends PlayerEvent implements Cancellable {

  public PlayerBedEnterEvent(Player player) {
    super(player);
  }
}
