/*
 * Prepares the database on enable. initialiseTables creates the achievements table and one table
 * per category in a single batch. updateOldMaterialsToNewOnes then renames material names in the
 * Breaks, Places and Crafts tables. Both need an initialised manager, and the rename needs the
 * tables to exist first. The primary keys set here are what REPLACE INTO and ON CONFLICT rely on.
 */
package com.hm.achievement.db;

import com.hm.achievement.category.Category;
import com.hm.achievement.category.MultipleAchievements;
import com.hm.achievement.category.NormalAchievements;
import com.hm.achievement.utils.MaterialHelper;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import org.bukkit.Material;

/** Creates the tables that the database lacks and brings the data of older versions up to date. */
public class DatabaseUpdater {

  private final Logger logger;
  private final int serverVersion;
  private final MaterialHelper materialHelper;

  public DatabaseUpdater(Logger logger, int serverVersion, MaterialHelper materialHelper) {
    this.logger = logger;
    this.serverVersion = serverVersion;
    this.materialHelper = materialHelper;
  }

  public void initialiseTables(AbstractDatabaseManager databaseManager) throws SQLException {
    try (Statement statement = databaseManager.getConnection().createStatement()) {
      // char(36) fits a UUID string. The key (playername, achievement) gives one row per received
      // achievement.
      statement.addBatch("CREATE TABLE IF NOT EXISTS " + AbstractDatabaseManager.ACHIEVEMENTS_TABLE
          + " (playername char(36), achievement varchar(128), date bigint, PRIMARY KEY (playername, achievement))");
      for (Category category : MultipleAchievements.values()) {
        statement.addBatch("CREATE TABLE IF NOT EXISTS " + category.toDBName()
            + " (playername char(36), sub varchar(128), amount bigint, PRIMARY KEY (playername, sub))");
      }
      for (Category category : NormalAchievements.values()) {
        statement.addBatch("CREATE TABLE IF NOT EXISTS " + category.toDBName()
            + " (playername char(36), amount bigint, PRIMARY KEY (playername))");
      }
      // IF NOT EXISTS lets this run on every enable without touching existing tables or data.
      statement.executeBatch();
    }
  }

  /**
   * On 1.13+ servers, renames the materials that the Breaks, Places and Crafts tables hold under
   * their names of older versions, adding their counts to any already held under the new name.
   */
  public void updateOldMaterialsToNewOnes(AbstractDatabaseManager databaseManager) throws SQLException {
    if (serverVersion < 13) {
      return;
    }
    Connection connection = databaseManager.getConnection();
    for (MultipleAchievements category : new MultipleAchievements[] { MultipleAchievements.BREAKS,
        MultipleAchievements.PLACES, MultipleAchievements.CRAFTS }) {
      String table = category.toDBName();
      // Names are collected and the result set closed before the table is modified.
      List<String> subcategories = new ArrayList<>();
      try (Statement statement = connection.createStatement();
          ResultSet resultSet = statement.executeQuery("SELECT DISTINCT sub FROM " + table)) {
        while (resultSet.next()) {
          subcategories.add(resultSet.getString(1));
        }
      }
      for (String oldName : subcategories) {
        Material material = materialHelper.matchMaterial(oldName, "the database table " + table);
        // Skips names no material matches, and names already equal, ignoring case, to their
        // material's name, such as a stored "stone" for STONE.
        if (material == null || material.name().equalsIgnoreCase(oldName)) {
          continue;
        }
        String newName = material.name().toLowerCase();
        // Copies every row under the new name. ON CONFLICT adds its amount to an existing row, so
        // a player with 5 under the old name and 3 under the new ends with 8.
        try (PreparedStatement merge = connection.prepareStatement("INSERT INTO " + table
            + " SELECT playername, ?, amount FROM " + table + " WHERE sub = ?"
            + " ON CONFLICT (playername, sub) DO UPDATE SET amount = amount + excluded.amount");
            PreparedStatement delete = connection.prepareStatement("DELETE FROM " + table + " WHERE sub = ?")) {
          merge.setString(1, newName);
          merge.setString(2, oldName);
          merge.execute();
          // Old rows are deleted only after the merge has copied them.
          delete.setString(1, oldName);
          delete.execute();
        }
        logger.info("Renamed " + oldName + " to " + newName + " in the database table " + table + ".");
      }
    }
  }
}
