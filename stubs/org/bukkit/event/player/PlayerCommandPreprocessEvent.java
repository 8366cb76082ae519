// Stand-in for Bukkit's PlayerCommandPreprocessEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * Message is fixed; Bukkit's has setMessage.
 */
public class PlayerCommandPreprocessEvent extends PlayerEvent implements Cancellable {
  private final String message;

  public PlayerCommandPreprocessEvent(Player player, String message) {
    super(player);
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
