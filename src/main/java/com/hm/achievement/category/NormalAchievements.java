/*
 * Lists the categories that keep one statistic per player. Each constant carries its config.yml
 * section name, which toString returns and toDBName lowercases into its table name: ENDERPEARLS
 * gives "EnderPearls" and the table "enderpearls". allCategories lists these before the multiple
 * ones.
 */
package com.hm.achievement.category;

/** The categories that count one statistic per player. */
public enum NormalAchievements implements Category {
  ANVILS("Anvils"),
  ARROWS("Arrows"),
  BEDS("Beds"),
  DEATHS("Deaths"),
  DROPS("Drops"),
  EATENITEMS("EatenItems"),
  EGGS("Eggs"),
  ENCHANTMENTS("Enchantments"),
  ENDERPEARLS("EnderPearls"),
  FERTILISING("Fertilising"),
  MUSICDISCS("MusicDiscs"),
  PETMASTERGIVE("PetMasterGive"),
  PETMASTERRECEIVE("PetMasterReceive"),
  PICKUPS("Pickups"),
  RIPTIDES("Riptides"),
  SHEARS("Shears"),
  SMELTING("Smelting"),
  SNOWBALLS("Snowballs"),
  TAMES("Tames"),
  TRADES("Trades"),
  TREASURES("Treasures"),
  WATERBUCKETS("WaterBuckets"),
  WINRAID("WinRaid"),
  PLAYEDTIME("PlayedTime"),
  DISTANCEFOOT("DistanceFoot"),
  DISTANCEPIG("DistancePig"),
  DISTANCEHORSE("DistanceHorse"),
  DISTANCEMINECART("DistanceMinecart"),
  DISTANCEBOAT("DistanceBoat"),
  DISTANCEGLIDING("DistanceGliding");

  private final String categoryName;

  NormalAchievements(String categoryName) {
    this.categoryName = categoryName;
  }

  @Override
  public String toString() {
    return categoryName;
  }
}
