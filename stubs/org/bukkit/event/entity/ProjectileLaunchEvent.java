// Stand-in for Bukkit's ProjectileLaunchEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * Bukkit's extends EntitySpawnEvent; this does not.
 */
public class ProjectileLaunchEvent extends Event implements Cancellable {
  private final Projectile entity;

  public ProjectileLaunchEvent(Projectile entity) {
    this.entity = entity;
  }

  public Projectile getEntity() {
    return entity;
  }
}
