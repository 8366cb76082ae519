// Stand-in for Bukkit's LivingEntity: an entity that can act, shoot, breed or glide.
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {
  private boolean gliding;

  public LivingEntity(EntityType type, Location location) {
    super(type, location);
  }

  public boolean isGliding() {
    return gliding;
  }

  public void setGliding(boolean gliding) {
    this.gliding = gliding;
  }
}
