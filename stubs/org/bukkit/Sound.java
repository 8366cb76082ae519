// Stand-in for Bukkit's Sound, holding the firework sound's name of each server version (renamed at 1.9 and 1.13).
package org.bukkit;

public enum Sound {
  FIREWORK_LAUNCH, ENTITY_FIREWORK_LAUNCH, ENTITY_FIREWORK_ROCKET_LAUNCH
}
