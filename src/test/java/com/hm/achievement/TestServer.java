/*
 * Starts the stub Server with the plugin enabled over a given data folder and one joined player,
 * and lets a test drive it. The constructor sets the server as Bukkit's, clears PlaceholderAPI's
 * static expansions and enables any other named plugins. It then loads the plugin from the bundled
 * plugin.yml, hooks its logger and enables it; stop disables the plugin and removes the hook.
 * Static helpers write bundled files and run SQL on achievements.db directly, with no server
 * needed.
 */
package com.hm.achievement;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/** The stand-in server with the plugin loaded from plugin.yml and enabled as the server does, and a player. */
final class TestServer {

  final Server server;
  final PluginManager pluginManager;
  final JavaPlugin plugin;
  final World world = new World("world");
  final Player player = new Player("Steve", new Location(world, 0, 64, 0));
  /**
   * Holds the raw messages of the plugin's logger, collected from just before enabling until stop.
   */
  final List<String> logs = new ArrayList<>();
  private final File dataFolder;
  private final Handler handler = new Handler() {
    @Override
    public void publish(LogRecord record) {
      logs.add(record.getMessage());
    }

    @Override
    public void flush() {}

    @Override
    public void close() {}
  };

  /** Starts the server of the version with the other plugins (PlaceholderAPI...) enabled first. */
  TestServer(File dataFolder, String version, String... otherPlugins) throws Exception {
    this.dataFolder = dataFolder;
    server = new Server(version);
    Bukkit.setServer(server);
    // Expansions are static, and a second one under the same identifier is refused, so without
    // this the previous server's expansion would keep answering.
    PlaceholderAPI.unregisterAll();
    pluginManager = server.getPluginManager();
    for (String other : otherPlugins) {
      // Each other plugin gets its own folder inside the data folder and is enabled before the
      // plugin itself.
      pluginManager.enablePlugin(pluginManager.loadPlugin(
          new PluginDescriptionFile(other, "1.0", JavaPlugin.class.getName()), new File(dataFolder, other)));
    }
    plugin = pluginManager.loadPlugin(new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml")),
        dataFolder);
    // The handler is hooked before enabling, so the added settings and renames logged at startup
    // are caught.
    Logger.getLogger(plugin.getName()).addHandler(handler);
    pluginManager.enablePlugin(plugin);
    server.join(player);
  }

  /** Writes the bundled file into the data folder, each of the pairs replaced by the next. */
  static void writeFile(File dataFolder, String fileName, String... replacements) throws IOException {
    String text;
    try (InputStream stream = TestServer.class.getResourceAsStream("/" + fileName)) {
      text = new Scanner(stream, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
    }
    // Even and odd entries pair up as search and replacement, and every literal occurrence is
    // replaced; an odd count throws on the missing partner.
    for (int i = 0; i < replacements.length; i += 2) {
      text = text.replace(replacements[i], replacements[i + 1]);
    }
    // Creates the folder if it does not exist yet, as when a file is written before any server
    // starts.
    dataFolder.mkdirs();
    Files.write(new File(dataFolder, fileName).toPath(), text.getBytes(StandardCharsets.UTF_8));
  }

  static void sql(File dataFolder, String... statements) throws SQLException {
    // Opens a new connection on each call; under JDBC's default auto-commit, each statement is
    // committed as it runs, in order.
    try (Connection connection = DriverManager.getConnection("jdbc:sqlite:" + new File(dataFolder, "achievements.db"));
        Statement statement = connection.createStatement()) {
      for (String sql : statements) {
        statement.execute(sql);
      }
    }
  }

  static long queryLong(File dataFolder, String query) throws SQLException {
    try (Connection connection = DriverManager.getConnection("jdbc:sqlite:" + new File(dataFolder, "achievements.db"));
        Statement statement = connection.createStatement(); ResultSet resultSet = statement.executeQuery(query)) {
      // Gives -1 when the query returns no row, which tests use to mean the row is gone.
      return resultSet.next() ? resultSet.getLong(1) : -1;
    }
  }

  void call(Event event) {
    pluginManager.callEvent(event);
  }

  /** A placeholder of the plugin, %aach_params%, for the player. */
  String placeholder(String params) {
    // If no aach expansion is registered, the text comes back unchanged.
    return PlaceholderAPI.setPlaceholders(player, "%aach_" + params + "%");
  }

  boolean received(String displayName) {
    return player.getMessages().contains("New achievement: " + displayName);
  }

  void stop() {
    pluginManager.disablePlugin(plugin);
    // Loggers are shared by name, so without this, a later server's messages would also land in
    // this list.
    Logger.getLogger(plugin.getName()).removeHandler(handler);
  }
}
