/*
 * Turns a configured sound name into a Sound constant and plays it to the player. A name that does
 * not match falls back to a firework launch sound, whose constant name depends on the server
 * version.
 */
package com.hm.achievement.utils;

import java.util.logging.Logger;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

/** Plays sounds by name; a name the server does not know falls back to its version's default. */
public class SoundPlayer {

  private final Logger logger;
  private final int serverVersion;

  public SoundPlayer(Logger logger, int serverVersion) {
    this.logger = logger;
    this.serverVersion = serverVersion;
  }

  public void playSound(Player player, String soundName) {
    Sound sound;
    try {
      // String.valueOf turns a null name into "null", so a null falls into the catch below like
      // any unknown name. The name is upper-cased first, so lower-case config values match.
      sound = Sound.valueOf(String.valueOf(soundName).toUpperCase());
    } catch (IllegalArgumentException e) {
      // Below 9 this is FIREWORK_LAUNCH, from 9 to 12 ENTITY_FIREWORK_LAUNCH, and from 13 on
      // ENTITY_FIREWORK_ROCKET_LAUNCH; a 1.12.2 server plays ENTITY_FIREWORK_LAUNCH.
      sound = Sound.valueOf(getDefaultSoundName());
      logger.warning("Sound \"" + soundName + "\" is invalid on this server, " + sound + " is played instead.");
    }
    // Volume 1 and pitch 0.7 at the player's own location.
    player.playSound(player.getLocation(), sound, 1, 0.7f);
  }

  private String getDefaultSoundName() {
    if (serverVersion < 9) {
      return "FIREWORK_LAUNCH";
    }
    return serverVersion < 13 ? "ENTITY_FIREWORK_LAUNCH" : "ENTITY_FIREWORK_ROCKET_LAUNCH";
  }
}
