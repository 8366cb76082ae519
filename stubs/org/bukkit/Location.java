// Stand-in for Bukkit's Location: a point in a world.
package org.bukkit;

public class Location {
  private final World world;
  private final double x;
  private final double y;
  private final double z;

  public Location(World world, double x, double y, double z) {
    this.world = world;
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public World getWorld() {
    return world;
  }

  public double distance(Location other) {
    return Math.sqrt(Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2));
  }

  /**
   * Returns a new location, whereas Bukkit's add changes this one and returns it.
   */
  public Location add(double dx, double dy, double dz) {
    return new Location(world, x + dx, y + dy, z + dz);
  }

  public Location clone() {
    return new Location(world, x, y, z);
  }
}
