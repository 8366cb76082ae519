package com.hm.achievement.listener;

import com.hm.achievement.runnable.AchieveDistanceRunnable;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;

/** Moves a player's last known location to where a teleport or respawn takes them, so the jump is not distance. */
public class TeleportListener implements Listener {

  private final AchieveDistanceRunnable distanceRunnable;

  public TeleportListener(AchieveDistanceRunnable distanceRunnable) {
    this.distanceRunnable = distanceRunnable;
  }

  /**
   * A cancelled teleport leaves the player where they are, so the last known location stays.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onPlayerTeleport(PlayerTeleportEvent event) {
    distanceRunnable.updateLocation(event.getPlayer().getUniqueId(), event.getTo());
  }

  /**
   * A respawn always moves the player, so the location is always updated.
   */
  @EventHandler(priority = EventPriority.MONITOR)
  public void onPlayerRespawn(PlayerRespawnEvent event) {
    distanceRunnable.updateLocation(event.getPlayer().getUniqueId(), event.getRespawnLocation());
  }
}
