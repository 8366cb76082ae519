// Stand-in for Bukkit's Projectile: an arrow, snowball, egg... and who shot it.
package org.bukkit.entity;


public class Projectile extends Entity {
  private final LivingEntity shooter;

  public Projectile(EntityType type, LivingEntity shooter) {
    super(type, shooter.getLocation());
    this.shooter = shooter;
  }

  /**
   * Never null here; Bukkit's getShooter gives a ProjectileSource, which may be null.
   */
  public LivingEntity getShooter() {
    return shooter;
  }
}
