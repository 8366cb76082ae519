/*
 * Drives the scheduler of a TestServer to check the distance counters, play time, and the
 * advancements granted on joining. Moves are applied by setting the player's location and then
 * ticking, so the scheduled tasks observe each position.
 */
package com.hm.achievement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import org.bukkit.Location;
import org.bukkit.NamespacedKey;
import org.bukkit.World;
import org.bukkit.advancement.Advancement;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Distances, play time, teleports and the advancements granted on joining. */
class MovementTest {

  @TempDir
  File dataFolder;

  /**
   * 40 ticks after each move let the scheduled tasks pick up the new position before the next
   * move.
   */
  private static void moveAndRun(TestServer server, Location location) {
    server.player.setLocation(location);
    server.server.getScheduler().tick(40);
  }

  @Test
  void walkingAndRidingCountTheirDistances() throws Exception {
    TestServer server = new TestServer(dataFolder, "1.15.2", "PlaceholderAPI");
    // Lets the tasks record the starting position before anything moves.
    server.server.getScheduler().tick(40);
    moveAndRun(server, server.player.getLocation().add(60, 0, 0));
    moveAndRun(server, server.player.getLocation().add(0, 0, 40));
    server.player.setVehicle(new Entity(EntityType.PIG, server.player.getLocation()));
    // 60 + 40 blocks on foot make distancefoot 100, and 10 blocks while riding the pig count only
    // as distancepig.
    moveAndRun(server, server.player.getLocation().add(10, 0, 0));
    server.player.setVehicle(null);
    server.player.setGliding(true);
    // The 100-block drop while gliding counts for Glider and leaves distancefoot at 100.
    moveAndRun(server, server.player.getLocation().add(0, -100, 0));
    assertTrue(server.received("Walker") && server.received("Pig Rider") && server.received("Glider"));
    assertEquals("100", server.placeholder("distancefoot"));
    assertEquals("10", server.placeholder("distancepig"));
    server.stop();
  }

  @Test
  void aChangeOfWorldOrATeleportIsNotDistance() throws Exception {
    TestServer server = new TestServer(dataFolder, "1.15.2", "PlaceholderAPI");
    server.server.getScheduler().tick(40);
    // Moving to another world adds no distance, however far the coordinates are.
    moveAndRun(server, new Location(new World("world_nether"), 500, 64, 0));
    Location destination = server.player.getLocation().add(300, 0, 0);
    // Neither the 300-block teleport nor the 400-block respawn counts; only the two 5-block steps
    // do, which gives 10.
    server.call(new PlayerTeleportEvent(server.player, destination, TeleportCause.COMMAND));
    moveAndRun(server, destination.add(5, 0, 0));
    Location respawn = destination.add(-400, 0, 0);
    server.call(new PlayerRespawnEvent(server.player, respawn));
    moveAndRun(server, respawn.add(5, 0, 0));
    assertEquals("10", server.placeholder("distancefoot"));
    server.stop();
  }

  @Test
  void anHourOfTicksGivesThePlayedTimeAchievement() throws Exception {
    TestServer server = new TestServer(dataFolder, "1.15.2");
    // 71,800 ticks give 359 runs of 10,000 ms, which is 3,590,000 ms or 0 whole hours. The next
    // 200 ticks add the 360th run and reach 1 hour.
    server.server.getScheduler().tick(72_000 - 200);
    assertFalse(server.received("Regular"));
    server.server.getScheduler().tick(200);
    assertTrue(server.received("Regular"));
    server.stop();
  }

  @Test
  void joiningGrantsTheAdvancementsOfReceivedAchievementsFrom112() throws Exception {
    // Starting and stopping once creates the database, so the row below can be inserted before the
    // next start.
    new TestServer(dataFolder, "1.15.2").stop();
    // The id of a Player named Steve, like the server's test player, holding the achievement whose
    // internal name is stone_breaker.
    TestServer.sql(dataFolder, "INSERT INTO achievements VALUES ('" + new Player("Steve", null).getUniqueId()
        + "', 'stone_breaker', 0)");
    for (String version : new String[] {"1.11.2", "1.12.2"}) {
      TestServer server = new TestServer(dataFolder, version);
      Advancement advancement = new Advancement(new NamespacedKey(server.plugin, "stone_breaker"), "done");
      server.server.addAdvancement(advancement);
      // 20 ticks give the join handling time to run.
      server.server.getScheduler().tick(20);
      // The advancement is done only on 1.12.2; a 1.11.2 server grants none.
      assertEquals(version.equals("1.12.2"), server.player.getAdvancementProgress(advancement).isDone());
      server.stop();
    }
  }
}
