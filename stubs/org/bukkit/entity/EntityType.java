// Stand-in for Bukkit's EntityType: a few kinds of entity.
package org.bukkit.entity;

public enum EntityType {
  PLAYER, PIG, COW, SHEEP, HORSE, WOLF, ZOMBIE, BOAT, MINECART, ARROW, SNOWBALL, EGG, FIREWORK, DROPPED_ITEM
}
