// Stand-in for Bukkit's Entity: a plain class that the example and tests create, with its type,
// location, vehicle and metadata.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.metadata.MetadataValue;

public class Entity {
  private final UUID uniqueId = UUID.randomUUID();
  private final EntityType type;
  private final Map<String, List<MetadataValue>> metadata = new HashMap<>();
  private Location location;
  private Entity vehicle;

  public Entity(EntityType type, Location location) {
    this.type = type;
    this.location = location;
  }

  public UUID getUniqueId() {
    return uniqueId;
  }

  public EntityType getType() {
    return type;
  }

  public Location getLocation() {
    return location.clone();
  }

  public void setLocation(Location location) {
    this.location = location;
  }

  public World getWorld() {
    return location.getWorld();
  }

  public Entity getVehicle() {
    return vehicle;
  }

  public void setVehicle(Entity vehicle) {
    this.vehicle = vehicle;
  }

  /**
   * Appends every value, even a second one from the same plugin, whereas Bukkit keeps one value
   * per plugin under a key and replaces the older one.
   */
  public void setMetadata(String key, MetadataValue value) {
    metadata.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
  }

  public List<MetadataValue> getMetadata(String key) {
    return metadata.getOrDefault(key, new ArrayList<>());
  }
}
