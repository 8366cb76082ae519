/*
 * Checks what the PlaceholderAPI placeholders and the BungeeTabListPlus variable return for the
 * test player after one counted break and one counted place. It also checks that nothing is
 * replaced when PlaceholderAPI is not among the server's plugins.
 */
package com.hm.achievement;

import static org.junit.jupiter.api.Assertions.assertEquals;

import codecrafter47.bungeetablistplus.api.bukkit.BungeeTabListPlusBukkitAPI;
import java.io.File;
import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The PlaceholderAPI placeholders and the BungeeTabListPlus variable. */
class PlaceholderTest {

  @TempDir
  File dataFolder;

  @Test
  void placeholdersAndTheVariableGiveThePlayersFigures() throws Exception {
    // Deaths is disabled, which both shrinks the total and leaves its placeholder unreplaced.
    TestServer.writeFile(dataFolder, "config.yml", "DisabledCategories: []", "DisabledCategories: [Deaths]");
    TestServer server = new TestServer(dataFolder, "1.15.2", "PlaceholderAPI", "BungeeTabListPlus");
    server.call(new BlockBreakEvent(new Block(Material.STONE, server.player.getLocation()), server.player));
    server.call(new BlockPlaceEvent(new Block(Material.TORCH, server.player.getLocation()), server.player));
    // Stone Breaker and Light Bringer give 2 achievements, and 2 / 35 = 5.714…, shown as 5.71%. A
    // statistic never increased, like arrows, reads 0.
    assertEquals("2 of 35 (5.71%), 1 stone, 1 torch, 0 arrows",
        PlaceholderAPI.setPlaceholders(server.player, "%aach_achievements% of %aach_total_achievements% "
            + "(%aach_achievements_percentage%), %aach_breaks_stone% stone, %aach_places_torch% torch, "
            + "%aach_arrows% arrows"));
    // Both a disabled category and an unknown name are left as typed.
    assertEquals("%aach_deaths% %aach_unknown%", PlaceholderAPI.setPlaceholders(server.player,
        "%aach_deaths% %aach_unknown%"));
    // The tab-list variable uses the ${...} form and gives the same count as the placeholder.
    assertEquals("2", BungeeTabListPlusBukkitAPI.replaceVariables(server.player, "${aach_achievements}"));
    server.stop();
  }

  @Test
  void theHookIsNotRegisteredWithoutPlaceholderApi() throws Exception {
    TestServer server = new TestServer(dataFolder, "1.15.2");
    // Without PlaceholderAPI given to the server, the hook is not registered, so the text comes
    // back unchanged.
    assertEquals("%aach_achievements%", PlaceholderAPI.setPlaceholders(server.player, "%aach_achievements%"));
    server.stop();
  }
}
