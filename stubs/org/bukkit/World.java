// Stand-in for a Bukkit world: it keeps the entities spawned and the items dropped in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
  private final String name;
  private final List<Entity> entities = new ArrayList<>();

  public World(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public Entity spawnEntity(Location location, EntityType type) {
    Entity entity = new Entity(type, location);
    entities.add(entity);
    return entity;
  }

  public Item dropItemNaturally(Location location, ItemStack item) {
    Item entity = new Item(location, item);
    entities.add(entity);
    return entity;
  }

  /**
   * Returns the live list, whereas Bukkit's getEntities builds a new list on each call.
   */
  public List<Entity> getEntities() {
    return entities;
  }
}
