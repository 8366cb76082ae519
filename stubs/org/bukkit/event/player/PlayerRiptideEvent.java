// Stand-in for Bukkit's PlayerRiptideEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Lacks Bukkit's getItem.
 */
public class PlayerRiptideEvent extends PlayerEvent {

  public PlayerRiptideEvent(Player player) {
    super(player);
  }
}
