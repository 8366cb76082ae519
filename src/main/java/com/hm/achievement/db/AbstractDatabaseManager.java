/*
 * Runs the statistic and achievement queries over one JDBC connection, which a subclass creates
 * when initialise is called. Table names come from Category.toDBName, and players are bound by
 * UUID string in the playername column. Multiple categories add a sub column. Writes use REPLACE
 * INTO, which relies on the primary keys set by DatabaseUpdater, so each key keeps one row.
 */
package com.hm.achievement.db;

import com.hm.achievement.category.Category;
import com.hm.achievement.category.MultipleAchievements;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * The database of the players' statistics, one table per category, and of the achievements they
 * received. A table of a multiple category has a column for the subcategory.
 */
public abstract class AbstractDatabaseManager {

  public static final String ACHIEVEMENTS_TABLE = "achievements";

  /**
   * Null until initialise; every query method needs it set.
   */
  private Connection connection;

  public void initialise() throws SQLException {
    connection = createConnection();
  }

  protected abstract Connection createConnection() throws SQLException;

  public Connection getConnection() {
    return connection;
  }

  public void shutdown() throws SQLException {
    if (connection != null) {
      connection.close();
    }
  }

  public long getStatistic(Category category, String subcategory, UUID uuid) throws SQLException {
    String sql = "SELECT amount FROM " + category.toDBName() + " WHERE playername = ?"
        + (category instanceof MultipleAchievements ? " AND sub = ?" : "");
    try (PreparedStatement statement = connection.prepareStatement(sql)) {
      statement.setString(1, uuid.toString());
      if (category instanceof MultipleAchievements) {
        statement.setString(2, subcategory);
      }
      try (ResultSet resultSet = statement.executeQuery()) {
        // A player without a row reads as 0, so new players start at zero.
        return resultSet.next() ? resultSet.getLong(1) : 0L;
      }
    }
  }

  public void updateStatistic(Category category, String subcategory, UUID uuid, long amount) throws SQLException {
    boolean multiple = category instanceof MultipleAchievements;
    // Values are positional, so the table's columns must be playername, sub, amount for multiple
    // categories and playername, amount otherwise.
    String sql = "REPLACE INTO " + category.toDBName() + (multiple ? " VALUES (?, ?, ?)" : " VALUES (?, ?)");
    try (PreparedStatement statement = connection.prepareStatement(sql)) {
      statement.setString(1, uuid.toString());
      if (multiple) {
        statement.setString(2, subcategory);
      }
      // Amount goes to index 3 when a sub is bound, else to index 2.
      statement.setLong(multiple ? 3 : 2, amount);
      statement.execute();
    }
  }

  public Set<String> getPlayerAchievementNames(UUID uuid) throws SQLException {
    Set<String> names = new HashSet<>();
    String sql = "SELECT achievement FROM " + ACHIEVEMENTS_TABLE + " WHERE playername = ?";
    try (PreparedStatement statement = connection.prepareStatement(sql)) {
      statement.setString(1, uuid.toString());
      try (ResultSet resultSet = statement.executeQuery()) {
        while (resultSet.next()) {
          names.add(resultSet.getString(1));
        }
      }
    }
    return names;
  }

  public void registerAchievement(UUID uuid, String achievementName) throws SQLException {
    // Registering a name a second time replaces the row, so its date becomes the later time.
    String sql = "REPLACE INTO " + ACHIEVEMENTS_TABLE + " VALUES (?, ?, ?)";
    try (PreparedStatement statement = connection.prepareStatement(sql)) {
      statement.setString(1, uuid.toString());
      statement.setString(2, achievementName);
      // The date is stored as epoch milliseconds.
      statement.setLong(3, System.currentTimeMillis());
      statement.execute();
    }
  }
}
