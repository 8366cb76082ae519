// The example: plays the host server's part on the stand-in server. It loads the plugin that
// plugin.yml names, plays a short session of one player and prints what the player was sent.
// Arguments: the Minecraft version (1.15.2 by default) and the plugin's data folder.
package example;

import codecrafter47.bungeetablistplus.api.bukkit.BungeeTabListPlusBukkitAPI;
import java.io.File;
import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;
import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.advancement.Advancement;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class ExampleServer {
  private ExampleServer() {}

  public static void main(String[] args) throws Exception {
    Server server = new Server(args.length > 0 ? args[0] : "1.15.2");
    Bukkit.setServer(server);
    PluginManager pluginManager = server.getPluginManager();
    File dataFolder = new File(args.length > 1 ? args[1] : "target/example/plugins/AdvancedAchievements");
    for (String other : new String[] {"PlaceholderAPI", "BungeeTabListPlus"}) {
      pluginManager.enablePlugin(pluginManager.loadPlugin(
          new PluginDescriptionFile(other, "1.0", JavaPlugin.class.getName()), new File(dataFolder, "../" + other)));
    }
    JavaPlugin plugin = pluginManager.loadPlugin(
        new PluginDescriptionFile(ExampleServer.class.getResourceAsStream("/plugin.yml")), dataFolder);
    pluginManager.enablePlugin(plugin);

    World world = new World("world");
    Player player = new Player("Steve", new Location(world, 0, 64, 0));
    Advancement advancement = new Advancement(new NamespacedKey(plugin, "stone_breaker"), "broken");
    server.addAdvancement(advancement);
    // join, quit and tick exist only in the stubs: a real server joins players and runs its
    // scheduler by itself, while here each happens only when called.
    server.join(player);
    server.getScheduler().tick(40);
    pluginManager.callEvent(new BlockBreakEvent(new Block(Material.STONE, player.getLocation()), player));
    pluginManager.callEvent(new BlockPlaceEvent(new Block(Material.TORCH, player.getLocation()), player));
    pluginManager.callEvent(new PlayerBedEnterEvent(player));
    pluginManager.callEvent(new PlayerBedEnterEvent(player));
    player.setLocation(player.getLocation().add(100, 0, 0));
    server.getScheduler().tick(40);
    player.setVehicle(new Entity(EntityType.PIG, player.getLocation()));
    player.setLocation(player.getLocation().add(0, 0, 10));
    server.getScheduler().tick(40);
    player.setVehicle(null);
    server.getScheduler().tick(72_000);
    world.getEntities().stream().filter(e -> e.getType() == EntityType.FIREWORK).findFirst().ifPresent(firework -> {
      EntityDamageByEntityEvent damage = new EntityDamageByEntityEvent(firework, player);
      pluginManager.callEvent(damage);
      System.out.println("Damage of the achievement's firework to Steve cancelled: " + damage.isCancelled());
    });
    System.out.println(PlaceholderAPI.setPlaceholders(player,
        "Placeholders: %aach_achievements% of %aach_total_achievements% (%aach_achievements_percentage%),"
            + " stone broken %aach_breaks_stone%, distance on foot %aach_distancefoot%"));
    System.out.println(BungeeTabListPlusBukkitAPI.replaceVariables(player, "Tab list: ${aach_achievements}"));
    server.quit(player);
    server.getScheduler().tick(220);
    server.join(player);
    server.getScheduler().tick(20);
    System.out.println("Advancement stone_breaker granted to Steve after he joined again: "
        + player.getAdvancementProgress(advancement).isDone());

    System.out.println("Steve was sent:");
    player.getMessages().forEach(message -> System.out.println("  " + message));
    System.out.println("Sounds played to Steve: " + player.getPlayedSounds());
    System.out.println("Steve's experience: " + player.getTotalExperience() + ", inventory: "
        + Arrays.stream(player.getInventory().getStorageContents()).filter(Objects::nonNull)
            .collect(Collectors.toList()));
    System.out.println("Console commands: " + server.getDispatchedCommands());
    pluginManager.disablePlugin(plugin);
  }
}
