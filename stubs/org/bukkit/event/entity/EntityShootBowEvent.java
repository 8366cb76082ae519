// Stand-in for Bukkit's EntityShootBowEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * No bow, projectile or force, unlike Bukkit.
 */
public class EntityShootBowEvent extends Event implements Cancellable {
  private final LivingEntity entity;

  public EntityShootBowEvent(LivingEntity entity) {
    this.entity = entity;
  }

  public LivingEntity getEntity() {
    return entity;
  }
}
