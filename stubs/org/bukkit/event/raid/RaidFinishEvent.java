// Stand-in for Bukkit's RaidFinishEvent (1.14+).
package org.bukkit.event.raid;

import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * No raid or world, unlike Bukkit.
 */
public class RaidFinishEvent extends Event {
  private final List<Player> winners;

  public RaidFinishEvent(List<Player> winners) {
    this.winners = winners;
  }

  public List<Player> getWinners() {
    return winners;
  }
}
