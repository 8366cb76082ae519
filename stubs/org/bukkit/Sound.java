// Stand-in for Bukkit's Sound, holding a few names of each server version (renamed at 1.9 and 1.13).
package org.bukkit;

public enum Sound {
  FIREWORK_LAUNCH, LEVEL_UP, ENTITY_FIREWORK_LAUNCH, ENTITY_PLAYER_LEVELUP, ENTITY_FIREWORK_ROCKET_LAUNCH,
  BLOCK_NOTE_BLOCK_PLING
}
