// Stand-in for Bukkit's PlayerFishEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerFishEvent extends PlayerEvent implements Cancellable {
  private final Entity caught;
  private final State state;

  /**
   * Lacks Bukkit's other states, such as IN_GROUND.
   */
  public enum State {
    FISHING, CAUGHT_FISH, CAUGHT_ENTITY, FAILED_ATTEMPT
  }

  public PlayerFishEvent(Player player, Entity caught, State state) {
    super(player);
    this.caught = caught;
    this.state = state;
  }

  public Entity getCaught() {
    return caught;
  }

  public State getState() {
    return state;
  }
}
