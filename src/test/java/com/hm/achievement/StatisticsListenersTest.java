/*
 * Feeds each statistics listener one event built for the test player and expects the first
 * achievement of its category under the default config. Further tests cover shift-click crafting
 * limited by inventory room, the cooldown, events from other entities, and the legacy bone-meal
 * listener on 1.12.2. Every test builds its own TestServer in a fresh temporary folder and stops
 * it at the end.
 */
package com.hm.achievement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.hm.achievement.listener.statistics.FertilisingLegacyListener;
import com.hm.achievement.listener.statistics.FertilisingListener;
import java.io.File;
import java.util.Collections;
import java.util.function.Function;
import java.util.stream.Stream;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockFertilizeEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.entity.EntityBreedEvent;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.EntityTameEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBucketFillEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerRiptideEvent;
import org.bukkit.event.player.PlayerShearEntityEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.raid.RaidFinishEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import pets.PetOwnershipChangeEvent;

/** Each statistics listener counts its event up to the default config's achievement. */
class StatisticsListenersTest {

  @TempDir
  File dataFolder;

  /**
   * Pairs the display name of the expected achievement with a function that builds the event for a
   * given player; the name also labels the test case.
   */
  private static Arguments event(String displayName, Function<Player, Event> event) {
    return Arguments.of(displayName, event);
  }

  private static ItemStack item(Material material) {
    return new ItemStack(material, 1);
  }

  /**
   * A plain click, not a shift-click, on the result slot of a 3-slot inventory of the given type,
   * used for anvil, furnace and merchant results.
   */
  private static InventoryClickEvent result(Player player, InventoryType type, Material material) {
    return new InventoryClickEvent(player, new Inventory(type, 3), SlotType.RESULT, item(material), false);
  }

  /**
   * One case per statistics listener; each single event must reach its category's first threshold.
   */
  static Stream<Arguments> events() {
    Location location = new Location(new World("world"), 0, 0, 0);
    // A second player for pet transfers: the test player giving a pet counts as Generous, and
    // receiving one counts as Adopter.
    Player other = new Player("Alex", location);
    return Stream.of(
        event("Smith", p -> result(p, InventoryType.ANVIL, Material.BOW)),
        event("Archer", EntityShootBowEvent::new),
        event("Sleeper", PlayerBedEnterEvent::new),
        event("Stone Breaker", p -> new BlockBreakEvent(new Block(Material.STONE, location), p)),
        event("Cow Breeder", p -> new EntityBreedEvent(new LivingEntity(EntityType.COW, location), p)),
        event("Crafter", p -> new CraftItemEvent(p, new Inventory(InventoryType.WORKBENCH, 10), SlotType.RESULT,
            item(Material.CRAFTING_TABLE), false)),
        event("Mortal", PlayerDeathEvent::new),
        event("Butterfingers", PlayerDropItemEvent::new),
        event("Hungry", p -> new PlayerItemConsumeEvent(p, item(Material.BREAD))),
        event("Egg Thrower", PlayerEggThrowEvent::new),
        event("Enchanter", p -> new EnchantItemEvent(p, item(Material.BOW))),
        event("Teleporter", p -> new PlayerTeleportEvent(p, location,
            PlayerTeleportEvent.TeleportCause.ENDER_PEARL)),
        event("Gardener", p -> new BlockFertilizeEvent(new Block(Material.WHEAT, location), p)),
        event("Music Lover", p -> new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, item(Material.MUSIC_DISC_CAT),
            new Block(Material.JUKEBOX, location))),
        event("Generous", p -> new PetOwnershipChangeEvent(p, other, new LivingEntity(EntityType.WOLF, location))),
        event("Adopter", p -> new PetOwnershipChangeEvent(other, p, new LivingEntity(EntityType.WOLF, location))),
        event("Collector", p -> new EntityPickupItemEvent(p, new Item(location, item(Material.DIRT)))),
        event("Light Bringer", p -> new BlockPlaceEvent(new Block(Material.TORCH, location), p)),
        event("Homesick", p -> new PlayerCommandPreprocessEvent(p, "/spawn")),
        event("Riptide", PlayerRiptideEvent::new),
        event("Shearer", p -> new PlayerShearEntityEvent(p, new LivingEntity(EntityType.SHEEP, location))),
        event("Smelter", p -> result(p, InventoryType.FURNACE, Material.IRON_INGOT)),
        event("Snowball Fight", p -> new ProjectileLaunchEvent(new Projectile(EntityType.SNOWBALL, p))),
        event("Tamer", p -> new EntityTameEvent(new LivingEntity(EntityType.WOLF, location), p)),
        event("Zombie Hunter", p -> new ProjectileHitEvent(new Projectile(EntityType.ARROW, p),
            new LivingEntity(EntityType.ZOMBIE, location))),
        event("Trader", p -> result(p, InventoryType.MERCHANT, Material.EMERALD)),
        event("Treasure Hunter", p -> new PlayerFishEvent(p, new Item(location, item(Material.SADDLE)),
            PlayerFishEvent.State.CAUGHT_FISH)),
        event("Water Carrier", p -> new PlayerBucketFillEvent(p, item(Material.WATER_BUCKET))),
        event("Hero", p -> new RaidFinishEvent(Collections.singletonList(p))));
  }

  @ParameterizedTest(name = "{0}")
  @MethodSource("events")
  void eachListenerCountsItsEvent(String displayName, Function<Player, Event> event) throws Exception {
    // PetMaster is given to the server so that the pet ownership listeners are registered.
    TestServer server = new TestServer(dataFolder, "1.15.2", "PetMaster");
    server.call(event.apply(server.player));
    // On failure, the messages the player did get are printed.
    assertTrue(server.received(displayName), () -> server.player.getMessages().toString());
    server.stop();
  }

  @Test
  void aShiftClickCountsWhatFitsInTheInventory() throws Exception {
    TestServer server = new TestServer(dataFolder, "1.15.2", "PlaceholderAPI");
    // Slots 0 to 35 get full stacks of 64 stone, which leaves no room for torches.
    for (int slot = 0; slot < 36; slot++) {
      server.player.getInventory().setItem(slot, new ItemStack(Material.STONE, 64));
    }
    // Slot 36 is emptied as well, yet the expected count stays 0, so on this 1.15.2 server that
    // slot gives no room.
    server.player.getInventory().setItem(36, null);
    ItemStack torches = new ItemStack(Material.TORCH, 4);
    // The last argument marks a shift-click, which counts only what fits in the inventory.
    server.call(new CraftItemEvent(server.player, new Inventory(InventoryType.WORKBENCH, 10), SlotType.RESULT, torches,
        true));
    assertEquals("0", server.placeholder("crafts_torch"));
    // 62 torches in slot 3 leave 64 - 62 = 2 spaces, so the shift-click of 4 torches counts 2.
    server.player.getInventory().setItem(3, new ItemStack(Material.TORCH, 62));
    server.call(new CraftItemEvent(server.player, new Inventory(InventoryType.WORKBENCH, 10), SlotType.RESULT, torches,
        true));
    assertEquals("2", server.placeholder("crafts_torch"));
    server.stop();
  }

  @Test
  void anActionWithinTheCooldownIsNotCounted() throws Exception {
    TestServer server = new TestServer(dataFolder, "1.15.2", "PlaceholderAPI");
    server.call(new PlayerBedEnterEvent(server.player));
    // The second bed entry falls within the cooldown and is not counted.
    server.call(new PlayerBedEnterEvent(server.player));
    assertEquals("1", server.placeholder("beds"));
    // Index 2 comes after the two lines of the Sleeper award.
    assertEquals("That does not count again for 10 seconds.", server.player.getMessages().get(2));
    server.stop();
  }

  @Test
  void anEventOfAnotherEntityCountsNothing() throws Exception {
    TestServer server = new TestServer(dataFolder, "1.15.2");
    // The shooter is a zombie, and the fertilising event has no player, so neither event counts
    // for anyone.
    server.call(new EntityShootBowEvent(new LivingEntity(EntityType.ZOMBIE, server.player.getLocation())));
    server.call(new BlockFertilizeEvent(new Block(Material.WHEAT, server.player.getLocation()), null));
    assertTrue(server.player.getMessages().isEmpty());
    server.stop();
  }

  @Test
  void olderServersCountFertilisingWithLegacyBoneMealOnPlantsOnly() throws Exception {
    TestServer server = new TestServer(dataFolder, "1.12.2");
    assertTrue(server.pluginManager.getListeners().stream().anyMatch(FertilisingLegacyListener.class::isInstance));
    for (Material block : new Material[] { Material.STONE, Material.CROPS }) {
      // INK_SACK with data value 15 is bone meal on pre-1.13 servers. After the stone block
      // nothing is received, and after the crops block Gardener is.
      server.call(new PlayerInteractEvent(server.player, Action.RIGHT_CLICK_BLOCK,
          new ItemStack(Material.INK_SACK, 1, (short) 15), new Block(block, server.player.getLocation())));
      assertEquals(block == Material.CROPS, server.received("Gardener"));
    }
    // On 1.12.2 only the legacy listener is registered, not the modern one.
    assertFalse(server.pluginManager.getListeners().stream().anyMatch(FertilisingListener.class::isInstance));
    server.stop();
  }
}
