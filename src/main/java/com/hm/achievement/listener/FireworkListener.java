/*
 * Marks each firework that the plugin launches with metadata owned by this plugin, and cancels any
 * entity damage whose damager carries that mark. AchievementAwardListener calls addFirework right
 * after it spawns a firework.
 */
package com.hm.achievement.listener;

import com.hm.achievement.AdvancedAchievements;
import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.metadata.FixedMetadataValue;

/** Cancels the damage done by the fireworks that the plugin launches for achievements. */
public class FireworkListener implements Listener {

  private static final String FIREWORK_METADATA = "achievement_firework";

  private final AdvancedAchievements advancedAchievements;

  public FireworkListener(AdvancedAchievements advancedAchievements) {
    this.advancedAchievements = advancedAchievements;
  }

  /** Marks a firework as the plugin's own. */
  public void addFirework(Entity firework) {
    // The damage check below relies on this value being owned by this plugin instance.
    firework.setMetadata(FIREWORK_METADATA, new FixedMetadataValue(advancedAchievements, true));
  }

  @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
  public void onEntityDamageByEntity(EntityDamageByEntityEvent event) {
    // Only metadata owned by this plugin counts, so a value that another plugin stores under the
    // same key does not cancel damage.
    if (event.getDamager().getMetadata(FIREWORK_METADATA).stream()
        .anyMatch(value -> value.getOwningPlugin() == advancedAchievements)) {
      event.setCancelled(true);
    }
  }
}
