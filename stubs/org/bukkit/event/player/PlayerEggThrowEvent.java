// Stand-in for Bukkit's PlayerEggThrowEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Lacks Bukkit's getEgg.
 */
public class PlayerEggThrowEvent extends PlayerEvent {

  public PlayerEggThrowEvent(Player player) {
    super(player);
  }
}
