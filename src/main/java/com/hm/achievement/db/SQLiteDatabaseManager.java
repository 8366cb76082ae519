/*
 * Opens a JDBC connection to achievements.db in the plugin's data folder. The folder is created
 * first because SQLite creates the file but not missing folders.
 */
package com.hm.achievement.db;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import org.bukkit.plugin.java.JavaPlugin;

/** The database in a SQLite file of the plugin's data folder. */
public class SQLiteDatabaseManager extends AbstractDatabaseManager {

  public static final String DATABASE_FILE = "achievements.db";

  private final JavaPlugin plugin;

  public SQLiteDatabaseManager(JavaPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  protected Connection createConnection() throws SQLException {
    plugin.getDataFolder().mkdirs();
    return DriverManager.getConnection("jdbc:sqlite:" + new File(plugin.getDataFolder(), DATABASE_FILE));
  }
}
