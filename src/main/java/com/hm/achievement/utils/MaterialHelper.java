package com.hm.achievement.utils;

import java.util.logging.Logger;
import org.bukkit.Material;

/** Matches the material names that users write, pre-1.13 names included on 1.13+ servers. */
public class MaterialHelper {

  private final Logger logger;
  private final int serverVersion;

  public MaterialHelper(Logger logger, int serverVersion) {
    this.logger = logger;
    this.serverVersion = serverVersion;
  }

  /**
   * Gives the material of the name, or null with a logged warning that names where it was used.
   */
  public Material matchMaterial(String name, String usage) {
    Material material = null;
    if (name != null) {
      material = Material.matchMaterial(name);
      // The legacy lookup only exists from 1.13 on, so older servers try the current names only.
      if (material == null && serverVersion >= 13) {
        material = Material.matchMaterial(name, true);
      }
    }
    // A null name also ends here, and its warning shows it as "null".
    if (material == null) {
      logger.warning("Material \"" + name + "\" used in " + usage + " is invalid on this server.");
    }
    return material;
  }
}
