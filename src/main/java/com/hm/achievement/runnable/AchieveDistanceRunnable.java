package com.hm.achievement.runnable;

import com.hm.achievement.category.Category;
import com.hm.achievement.category.NormalAchievements;
import com.hm.achievement.lifecycle.Cleanable;
import com.hm.achievement.utils.StatisticIncreaseHandler;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

/**
 * On each run, adds the distance that each online player moved since the last run, within one world,
 * to DistanceFoot, to the category of the vehicle ridden, or to DistanceGliding, through the statistic
 * increase handler.
 */
public class AchieveDistanceRunnable implements Runnable, Cleanable {

  /**
   * 2 seconds at 20 ticks per second.
   */
  public static final long PERIOD_TICKS = 40;

  private final StatisticIncreaseHandler statisticIncreaseHandler;
  private final int serverVersion;
  private final Set<Category> disabledCategories;
  private final Map<UUID, Location> playerLocations = new HashMap<>();

  public AchieveDistanceRunnable(StatisticIncreaseHandler statisticIncreaseHandler, int serverVersion,
      Set<Category> disabledCategories) {
    this.statisticIncreaseHandler = statisticIncreaseHandler;
    this.serverVersion = serverVersion;
    this.disabledCategories = disabledCategories;
  }

  @Override
  public void run() {
    for (Player player : Bukkit.getOnlinePlayers()) {
      Location location = player.getLocation();
      // Stores the current location for the next run and returns the previous one in a single
      // step.
      Location previousLocation = playerLocations.put(player.getUniqueId(), location);
      // The first sighting only records the location. A world change is skipped because
      // Location.distance throws across worlds and such a jump is no real travel.
      if (previousLocation == null || previousLocation.getWorld() != location.getWorld()) {
        continue;
      }
      // Truncated to whole blocks, so 3.7 becomes 3. Movement under one block in a period is never
      // counted.
      int distance = (int) previousLocation.distance(location);
      NormalAchievements category = getCategory(player);
      // The location was already updated above, so a disabled category still does not carry
      // distance over to the next run.
      if (distance > 0 && !disabledCategories.contains(category)) {
        statisticIncreaseHandler.updateStatisticAndAwardAchievementsIfAvailable(player, category, distance);
      }
    }
  }

  private NormalAchievements getCategory(Player player) {
    Entity vehicle = player.getVehicle();
    if (vehicle != null) {
      // Only these vehicles have their own category. Any other vehicle counts as on foot or
      // gliding.
      switch (vehicle.getType()) {
        case BOAT:
          return NormalAchievements.DISTANCEBOAT;
        case MINECART:
          return NormalAchievements.DISTANCEMINECART;
        case HORSE:
          return NormalAchievements.DISTANCEHORSE;
        case PIG:
          return NormalAchievements.DISTANCEPIG;
        default:
          break;
      }
    }
    // isGliding only exists from version 9 on, so the version is checked first.
    return serverVersion >= 9 && player.isGliding() ? NormalAchievements.DISTANCEGLIDING
        : NormalAchievements.DISTANCEFOOT;
  }

  /** Takes the location as the player's last known one, so that a jump to it is not counted. */
  public void updateLocation(UUID uuid, Location location) {
    // Replaces the stored location, so the next run measures only from here.
    playerLocations.put(uuid, location);
  }

  @Override
  public void cleanPlayerData(UUID uuid) {
    // The next run after removal only records a fresh location.
    playerLocations.remove(uuid);
  }
}
