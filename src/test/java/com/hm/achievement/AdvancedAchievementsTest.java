/*
 * Starts the plugin on a TestServer in a fresh temporary data folder, fires Bukkit events at its
 * single player, then checks the player's messages, experience, inventory and sounds, along with
 * dispatched commands, world entities, listeners and logs. Tests that vary the setup call
 * TestServer.writeFile on config.yml before the server starts, swapping one snippet of the default
 * text for another. Each test stops its server at the end.
 */
package com.hm.achievement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.hm.achievement.listener.AchievementAwardListener;
import com.hm.achievement.listener.FireworkListener;
import com.hm.achievement.listener.JoinListener;
import com.hm.achievement.listener.QuitListener;
import com.hm.achievement.listener.TeleportListener;
import com.hm.achievement.listener.statistics.BreaksListener;
import com.hm.achievement.listener.statistics.FertilisingListener;
import com.hm.achievement.listener.statistics.PetMasterGiveListener;
import com.hm.achievement.listener.statistics.RiptidesListener;
import com.hm.achievement.listener.statistics.WinRaidListener;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The start, and the award of achievements with their rewards, sound and firework. */
class AdvancedAchievementsTest {

  /**
   * JUnit gives each test a new empty folder, so config.yml, lang.yml and the database are
   * generated anew every time.
   */
  @TempDir
  File dataFolder;

  /**
   * The block is placed at the player's location so the event comes from the test player.
   */
  private void breakStone(TestServer server) {
    server.call(new BlockBreakEvent(new Block(Material.STONE, server.player.getLocation()), server.player));
  }

  @Test
  void enablesThroughItsFactoriesAndRegistersItsListeners() throws Exception {
    TestServer server = new TestServer(dataFolder, "1.15.2");
    assertTrue(new File(dataFolder, "config.yml").isFile() && new File(dataFolder, "lang.yml").isFile()
        && new File(dataFolder, "achievements.db").isFile());
    // Compared by class, since the registered listeners are instances.
    List<Class<?>> listeners = server.pluginManager.getListeners().stream().map(Object::getClass)
        .collect(Collectors.toList());
    assertTrue(listeners.containsAll(Arrays.asList(AchievementAwardListener.class, FireworkListener.class,
        JoinListener.class, QuitListener.class, TeleportListener.class, BreaksListener.class,
        FertilisingListener.class, RiptidesListener.class, WinRaidListener.class)));
    // The exact total on a 1.15.2 server with no optional plugins; adding or removing a listener
    // changes it.
    assertEquals(32, listeners.size());
    // No PetMaster plugin is given to this server, unlike in StatisticsListenersTest, so this
    // listener stays unregistered.
    assertFalse(listeners.contains(PetMasterGiveListener.class));
    server.stop();
  }

  @Test
  void reachingAThresholdGivesTheAchievementOnceWithItsRewards() throws Exception {
    TestServer server = new TestServer(dataFolder, "1.15.2");
    breakStone(server);
    // The second break passes threshold 1 again, but the player already holds it, so each reward
    // below appears exactly once.
    breakStone(server);
    assertEquals(Arrays.asList("New achievement: Stone Breaker", "You broke a stone block!"),
        server.player.getMessages());
    // PLAYER in the configured command has become the player's name, Steve.
    assertEquals(Collections.singletonList("say Steve broke a stone block"), server.server.getDispatchedCommands());
    assertEquals(10, server.player.getTotalExperience());
    // The diamond reward lands in the first slot of an empty inventory.
    assertTrue(new ItemStack(Material.DIAMOND, 1).isSimilar(server.player.getInventory().getItem(0)));
    // The configured sound on a 1.15.2 server.
    assertEquals(Collections.singletonList(Sound.ENTITY_FIREWORK_ROCKET_LAUNCH), server.player.getPlayedSounds());

    // The award's firework is the only entity in the world at this point.
    Entity firework = server.world.getEntities().get(0);
    EntityDamageByEntityEvent fireworkDamage = new EntityDamageByEntityEvent(firework, server.player);
    server.call(fireworkDamage);
    assertEquals(EntityType.FIREWORK, firework.getType());
    // Damage dealt by the award's firework is cancelled, while a firework spawned any other way
    // still hurts.
    assertTrue(fireworkDamage.isCancelled());
    Entity otherFirework = server.world.spawnEntity(server.player.getLocation(), EntityType.FIREWORK);
    EntityDamageByEntityEvent otherDamage = new EntityDamageByEntityEvent(otherFirework, server.player);
    server.call(otherDamage);
    assertFalse(otherDamage.isCancelled());
    server.stop();
  }

  @Test
  void thresholdsAreReachedInAscendingOrderWhateverTheirOrderInTheFile() throws Exception {
    // Replacing "1:" with "3:" plus a new "2:" moves Stone Breaker to threshold 2 and puts
    // threshold 3, named Third, above it in the file. Two breaks give a total of 2, which reaches
    // 2 but not 3, whatever the file order.
    TestServer.writeFile(dataFolder, "config.yml", "  stone:\n    1:", "  stone:\n    3:\n      Name: third\n"
        + "      DisplayName: Third\n      Message: Three!\n    2:");
    TestServer server = new TestServer(dataFolder, "1.15.2");
    breakStone(server);
    breakStone(server);
    assertTrue(server.received("Stone Breaker"));
    assertFalse(server.received("Third"));
    server.stop();
  }

  @Test
  void anUnknownSoundPlaysTheDefaultOfTheServerVersion() throws Exception {
    // An unknown sound name together with a 1.12.2 server makes the fallback
    // ENTITY_FIREWORK_LAUNCH.
    TestServer.writeFile(dataFolder, "config.yml", "Sound: ENTITY_FIREWORK_ROCKET_LAUNCH", "Sound: NO_SUCH_SOUND");
    TestServer server = new TestServer(dataFolder, "1.12.2");
    breakStone(server);
    assertEquals(Collections.singletonList(Sound.ENTITY_FIREWORK_LAUNCH), server.player.getPlayedSounds());
    // The warning names the unknown sound.
    assertTrue(server.logs.stream().anyMatch(log -> log.contains("NO_SUCH_SOUND")));
    server.stop();
  }

  @Test
  void aDisabledCategoryCountsNothing() throws Exception {
    // Disabling Breaks removes its listener. PlaceholderAPI is present, yet the breaks placeholder
    // is left as typed.
    TestServer.writeFile(dataFolder, "config.yml", "DisabledCategories: []", "DisabledCategories: [Breaks]");
    TestServer server = new TestServer(dataFolder, "1.15.2", "PlaceholderAPI");
    breakStone(server);
    assertTrue(server.player.getMessages().isEmpty());
    assertFalse(server.pluginManager.getListeners().stream().anyMatch(BreaksListener.class::isInstance));
    assertEquals("%aach_breaks_stone%", server.placeholder("breaks_stone"));
    server.stop();
  }

  @Test
  void anItemRewardOfUnknownMaterialIsLeftOutWithAWarning() throws Exception {
    // Only the item is changed; the other rewards of the achievement are still given.
    TestServer.writeFile(dataFolder, "config.yml", "Item: diamond 1", "Item: no_such_material 1");
    TestServer server = new TestServer(dataFolder, "1.15.2");
    breakStone(server);
    assertEquals(10, server.player.getTotalExperience());
    assertEquals(null, server.player.getInventory().getItem(0));
    // The warning gives the config path of the reward, Breaks.stone.1.
    assertTrue(server.logs.contains(
        "Material \"no_such_material\" used in the Item reward of Breaks.stone.1 is invalid on this server."));
    server.stop();
  }
}
