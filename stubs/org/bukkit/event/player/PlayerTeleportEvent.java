// Stand-in for Bukkit's PlayerTeleportEvent.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * Lacks getFrom and most of Bukkit's teleport causes.
 */
public class PlayerTeleportEvent extends PlayerEvent implements Cancellable {
  private final Location to;
  private final TeleportCause cause;

  public enum TeleportCause {
    ENDER_PEARL, COMMAND, PLUGIN, UNKNOWN
  }

  public PlayerTeleportEvent(Player player, Location to, TeleportCause cause) {
    super(player);
    this.to = to;
    this.cause = cause;
  }

  public Location getTo() {
    return to;
  }

  public TeleportCause getCause() {
    return cause;
  }
}
