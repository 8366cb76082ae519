/*
 * Checks what the plugin keeps on disk across server starts. It covers four things: the merging of
 * config.yml and lang.yml with missing settings, statistics and achievements kept over a restart,
 * pre-1.13 material names renamed in the SQLite database, and a departed player's statistics being
 * written and then dropped. Tests set files or rows directly in the data folder between starts,
 * then read the results back through placeholders, the server's log or direct queries.
 */
package com.hm.achievement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.block.BlockBreakEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The configuration files, the database, the cache and the clean-up of players who left. */
class StorageTest {

  /**
   * The test strips this block from the bundled config.yml, and the plugin must write it back word
   * for word, comment included.
   */
  private static final String FIREWORK_SETTING = "# Whether a firework is launched when a player receives an "
      + "achievement. Its damage is cancelled.\nFirework: true\n";

  /**
   * JUnit gives each test method a new empty folder, so no test starts with a config or a
   * database.
   */
  @TempDir
  File dataFolder;

  private void breakStone(TestServer server) {
    server.call(new BlockBreakEvent(new Block(Material.STONE, server.player.getLocation()), server.player));
  }

  @Test
  void aMissingSettingIsAddedWithItsCommentAndTheUsersValuesStay() throws Exception {
    // These are pairs of search and replacement: the firework block is removed, the cooldown goes
    // from 10 to 3, the stone entry is swapped for a commented dirt entry, and comments are added
    // to the list and at the end.
    TestServer.writeFile(dataFolder, "config.yml", FIREWORK_SETTING, "", "StatisticCooldown: 10",
        "StatisticCooldown: 3", "  stone:\n", "  # my own comment\n  dirt:\n", "DisabledCategories: []",
        "DisabledCategories:\n# - Beds\n- WinRaid", "glided 100 blocks!\n", "glided 100 blocks!\n# my last comment\n");
    Files.write(new File(dataFolder, "lang.yml").toPath(), new byte[0]);
    TestServer server = new TestServer(dataFolder, "1.15.2");
    String config = new String(Files.readAllBytes(new File(dataFolder, "config.yml").toPath()),
        StandardCharsets.UTF_8);
    assertTrue(config.contains(FIREWORK_SETTING));
    assertTrue(config.contains("StatisticCooldown: 3\n"));
    assertTrue(config.contains("  # my own comment\n  dirt:\n"));
    assertTrue(config.contains("# - Beds\n") && config.contains("# my last comment\n"));
    // The stone entry the user replaced is not brought back, unlike the missing Firework setting.
    assertFalse(config.contains("stone:"));
    assertTrue(server.logs.contains("Added the setting Firework to config.yml."));
    assertTrue(server.logs.contains("Added the setting achievement-new to lang.yml."));
    server.stop();
  }

  @Test
  void statisticsAndAchievementsStayAfterARestart() throws Exception {
    TestServer server = new TestServer(dataFolder, "1.15.2", "PlaceholderAPI");
    breakStone(server);
    server.stop();
    // A new server on the same folder acts as a restart, so 1 stone read back plus 1 broken now
    // gives 2.
    server = new TestServer(dataFolder, "1.15.2", "PlaceholderAPI");
    breakStone(server);
    assertEquals("2", server.placeholder("breaks_stone"));
    assertTrue(server.player.getMessages().isEmpty());
    server.stop();
  }

  @Test
  void preFlatteningMaterialNamesAreRenamedOnNewServersOnly() throws Exception {
    // The first start creates the database and its breaks table, so the inserts below have a table
    // to go into.
    new TestServer(dataFolder, "1.12.2").stop();
    TestServer.sql(dataFolder, "INSERT INTO breaks VALUES ('a', 'log', 3)",
        "INSERT INTO breaks VALUES ('a', 'oak_log', 2)", "INSERT INTO breaks VALUES ('a', 'melon', 4)");
    new TestServer(dataFolder, "1.12.2").stop();
    assertEquals(3, TestServer.queryLong(dataFolder, "SELECT amount FROM breaks WHERE sub = 'log'"));
    TestServer server = new TestServer(dataFolder, "1.15.2");
    // Both rows merge: 3 under log plus 2 under oak_log gives 5, and the -1 below means no log row
    // is left.
    assertEquals(5, TestServer.queryLong(dataFolder, "SELECT amount FROM breaks WHERE sub = 'oak_log'"));
    assertEquals(-1, TestServer.queryLong(dataFolder, "SELECT amount FROM breaks WHERE sub = 'log'"));
    assertEquals(4, TestServer.queryLong(dataFolder, "SELECT amount FROM breaks WHERE sub = 'melon'"));
    assertTrue(server.logs.contains("Renamed log to oak_log in the database table breaks."));
    server.stop();
  }

  @Test
  void aPlayerWhoLeftIsWrittenAndDroppedUnlessBackBeforeTheDelay() throws Exception {
    TestServer server = new TestServer(dataFolder, "1.15.2", "PlaceholderAPI");
    breakStone(server);
    server.server.quit(server.player);
    server.server.getScheduler().tick(100);
    // The player is back after 100 ticks and stays in memory, so the 7 set in the database is not
    // seen.
    server.server.join(server.player);
    server.server.getScheduler().tick(150);
    TestServer.sql(dataFolder, "UPDATE breaks SET amount = 7");
    assertEquals("1", server.placeholder("breaks_stone"));

    server.server.quit(server.player);
    server.server.getScheduler().tick(200);
    // After 200 ticks away, the statistics have been written and the player dropped, so the 7 set
    // next is read back from the database.
    assertEquals(1, TestServer.queryLong(dataFolder, "SELECT amount FROM breaks"));
    assertEquals(1, TestServer.queryLong(dataFolder, "SELECT COUNT(*) FROM achievements"));
    TestServer.sql(dataFolder, "UPDATE breaks SET amount = 7");
    assertEquals("7", server.placeholder("breaks_stone"));
    server.stop();
  }
}
