// Stand-in for Bukkit's EntityBreedEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * No mother, father or bred-with item, unlike Bukkit.
 */
public class EntityBreedEvent extends Event implements Cancellable {
  private final LivingEntity entity;
  private final LivingEntity breeder;

  public EntityBreedEvent(LivingEntity entity, LivingEntity breeder) {
    this.entity = entity;
    this.breeder = breeder;
  }

  public LivingEntity getEntity() {
    return entity;
  }

  public LivingEntity getBreeder() {
    return breeder;
  }
}
