// Stand-in for Bukkit's Material: a few materials of 1.13 and later, and INK_SACK and CROPS of older
// servers, whose names a 1.13+ server knows only as legacy names.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public enum Material {
  AIR, STONE, DIRT, OAK_LOG, MELON, MELON_SLICE, CRAFTING_TABLE, JUKEBOX, TORCH, WHEAT, BREAD, IRON_INGOT, DIAMOND,
  EMERALD, INK_SAC,
  BOW(1), SADDLE(1), POTION(1), MILK_BUCKET(1), WATER_BUCKET(1), COD, SALMON, TROPICAL_FISH, PUFFERFISH,
  MUSIC_DISC_CAT(1), INK_SACK, CROPS;

  private static final Map<String, Material> LEGACY = new HashMap<>();

  static {
    LEGACY.put("WORKBENCH", CRAFTING_TABLE);
    LEGACY.put("LOG", OAK_LOG);
    LEGACY.put("INK_SACK", INK_SAC);
    LEGACY.put("RAW_FISH", COD);
    LEGACY.put("MELON", MELON_SLICE);
  }

  private final int maxStackSize;

  Material() {
    this(64);
  }

  Material(int maxStackSize) {
    this.maxStackSize = maxStackSize;
  }

  public int getMaxStackSize() {
    return maxStackSize;
  }

  public boolean isRecord() {
    return name().startsWith("MUSIC_DISC") || name().endsWith("RECORD");
  }

  public static Material matchMaterial(String name) {
    try {
      return valueOf(name.toUpperCase().replace(' ', '_'));
    } catch (IllegalArgumentException e) {
      return null;
    }
  }

  /** With legacyName, looks a pre-1.13 name up and gives the material it now is. */
  public static Material matchMaterial(String name, boolean legacyName) {
    return legacyName ? LEGACY.get(name.toUpperCase().replace(' ', '_')) : matchMaterial(name);
  }
}
