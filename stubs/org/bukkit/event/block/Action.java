// Stand-in for Bukkit's Action: how a player interacted.
package org.bukkit.event.block;

public enum Action {
  /**
   * Bukkit also has LEFT_CLICK_AIR, RIGHT_CLICK_AIR and PHYSICAL.
   */
  LEFT_CLICK_BLOCK, RIGHT_CLICK_BLOCK
}
