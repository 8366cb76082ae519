// Stand-in for Bukkit's PlayerShearEntityEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerShearEntityEvent extends PlayerEvent implements Cancellable {
  private final Entity entity;

  public PlayerShearEntityEvent(Player player, Entity entity) {
    super(player);
    this.entity = entity;
  }

  public Entity getEntity() {
    return entity;
  }
}
