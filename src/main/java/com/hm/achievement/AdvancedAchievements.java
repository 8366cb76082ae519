/*
 * Starts the plugin: it reads the server's minor version, loads and updates config.yml and
 * lang.yml, and reads each enabled category's thresholds and display names. It then opens and
 * upgrades the SQLite database, builds the cache, and wires the listeners and timers. Every
 * component gets providers that read this class's fields when called, so all of them share one
 * configuration, one cache and one threshold map. Statistic listeners are registered only for
 * categories that are not disabled. Those that are Cleanable join the cache and the distance
 * runnable in the set handed to the quit listener. On disable, the cache is flushed before the
 * database connection is closed.
 */
package com.hm.achievement;

import codecrafter47.bungeetablistplus.api.bukkit.BungeeTabListPlusBukkitAPI;
import com.hm.achievement.category.Category;
import com.hm.achievement.category.MultipleAchievements;
import com.hm.achievement.category.NormalAchievements;
import com.hm.achievement.config.FileUpdater;
import com.hm.achievement.config.FileUpdater_Factory;
import com.hm.achievement.db.AbstractDatabaseManager;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.db.CacheManager_Factory;
import com.hm.achievement.db.DatabaseUpdater;
import com.hm.achievement.db.DatabaseUpdater_Factory;
import com.hm.achievement.db.SQLiteDatabaseManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.lifecycle.Cleanable;
import com.hm.achievement.listener.AchievementAwardListener;
import com.hm.achievement.listener.FireworkListener;
import com.hm.achievement.listener.FireworkListener_Factory;
import com.hm.achievement.listener.JoinListener_Factory;
import com.hm.achievement.listener.QuitListener_Factory;
import com.hm.achievement.listener.TeleportListener_Factory;
import com.hm.achievement.listener.statistics.*;
import com.hm.achievement.placeholder.AchievementCountBungeeTabListPlusVariable_Factory;
import com.hm.achievement.placeholder.AchievementPlaceholderHook_Factory;
import com.hm.achievement.runnable.AchieveDistanceRunnable;
import com.hm.achievement.runnable.AchievePlayTimeRunnable;
import com.hm.achievement.runnable.AchievePlayTimeRunnable_Factory;
import com.hm.achievement.utils.InventoryHelper;
import com.hm.achievement.utils.InventoryHelper_Factory;
import com.hm.achievement.utils.MaterialHelper;
import com.hm.achievement.utils.MaterialHelper_Factory;
import com.hm.achievement.utils.RewardParser;
import com.hm.achievement.utils.SoundPlayer_Factory;
import com.hm.achievement.utils.StatisticIncreaseHandler_Factory;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import javax.inject.Provider;
import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin that the server starts. It reads its files and database, builds every component through
 * its factory, registers the listeners and schedules the runnables.
 */
public class AdvancedAchievements extends JavaPlugin {

  /**
   * Delay and period of the cache flush timer. At the server's nominal 20 ticks per second, 1200
   * ticks is one minute.
   */
  private static final long CACHE_WRITE_PERIOD_TICKS = 1200;

  /**
   * Second number of the Bukkit version. It decides which listeners exist and is handed to most
   * components.
   */
  private int serverVersion;
  private CommentedYamlConfiguration mainConfig;
  private CommentedYamlConfiguration langConfig;
  private AbstractDatabaseManager databaseManager;
  private CacheManager cacheManager;
  /**
   * Ascending thresholds keyed by config path: the category name for a normal category, or
   * "Category.subcategory" for a multiple one.
   */
  private final Map<String, List<Long>> sortedThresholds = new HashMap<>();
  /**
   * Filled by readAchievements from DisabledCategories. It gates listener registration and the
   * play time timer, and is handed to the distance runnable and the placeholder hook.
   */
  private final Set<Category> disabledCategories = new HashSet<>();
  /**
   * Maps each achievement's Name to its DisplayName, or to the Name itself when no DisplayName is
   * set. A Name that occurs twice keeps the last one read.
   */
  private final Map<String, String> namesToDisplayNames = new HashMap<>();

  @Override
  public void onEnable() {
    // Splits on dots and dashes, so a version string whose parts are 1, 13, 2 and so on gives 13
    // at index 1.
    String[] version = Bukkit.getBukkitVersion().split("[.-]");
    // A non-numeric second part throws NumberFormatException, which the catch below does not
    // cover.
    serverVersion = Integer.parseInt(version[1]);
    Logger logger = getLogger();
    try {
      // Each factory's create takes providers; get() yields the component.
      FileUpdater fileUpdater = FileUpdater_Factory.create(() -> logger, () -> serverVersion).get();
      mainConfig = loadConfiguration("config.yml", fileUpdater);
      langConfig = loadConfiguration("lang.yml", fileUpdater);
      // Must follow loading of mainConfig, which it reads. Must precede registerComponents, which
      // reads sortedThresholds and disabledCategories.
      readAchievements();

      MaterialHelper materialHelper = MaterialHelper_Factory.create(() -> logger, () -> serverVersion).get();
      databaseManager = new SQLiteDatabaseManager(this);
      // Opens the connection that the updater below and the cache use, so it comes first.
      databaseManager.initialise();
      DatabaseUpdater databaseUpdater = DatabaseUpdater_Factory
          .create(() -> logger, () -> serverVersion, () -> materialHelper).get();
      // Tables must exist before the rename step selects from the Breaks, Places and Crafts
      // tables.
      databaseUpdater.initialiseTables(databaseManager);
      databaseUpdater.updateOldMaterialsToNewOnes(databaseManager);
      // The cache reads from the database lazily, so it only needs the manager to be initialised,
      // not any data loaded.
      cacheManager = CacheManager_Factory.create(() -> mainConfig, () -> databaseManager).get();
      registerComponents(new RewardParser(mainConfig, materialHelper));
    } catch (IOException | SQLException e) {
      // Fields assigned before a failure stay set. For example, if initialiseTables fails,
      // databaseManager is set but cacheManager is still null, which onDisable's null checks allow
      // for.
      throw new IllegalStateException("Could not enable " + getName(), e);
    }
  }

  /**
   * Returns the user's copy from the data folder. The bundled copy is read from the jar only so
   * that the updater can add any settings the user's copy lacks, saving it when something was
   * added.
   */
  private CommentedYamlConfiguration loadConfiguration(String fileName, FileUpdater fileUpdater) throws IOException {
    CommentedYamlConfiguration configuration = new CommentedYamlConfiguration(fileName, this);
    configuration.loadConfiguration();
    CommentedYamlConfiguration bundled = new CommentedYamlConfiguration(fileName, this);
    bundled.load(getResource(fileName));
    fileUpdater.updateFile(configuration, bundled);
    return configuration;
  }

  /** Reads the disabled categories, then each enabled category's sorted thresholds and display names. */
  private void readAchievements() {
    List<String> disabled = mainConfig.getStringList("DisabledCategories");
    Category.allCategories().forEach(category -> {
      // Matches the config section name exactly, for example "Breaks", against the listed names.
      if (disabled.contains(category.toString())) {
        disabledCategories.add(category);
      } else if (category instanceof MultipleAchievements) {
        // Each subsection gets its own entry. With sections "stone" and "dirt" under Breaks, the
        // paths are "Breaks.stone" and "Breaks.dirt". A category absent from the file gives no
        // keys and no entries.
        mainConfig.getKeys(category.toString()).forEach(sub -> readThresholds(category + "." + sub));
      } else {
        readThresholds(category.toString());
      }
    });
  }

  /**
   * Every key under the path is a threshold whose section holds Name and, optionally, DisplayName.
   */
  private void readThresholds(String categoryPath) {
    List<Long> thresholds = new ArrayList<>();
    for (String threshold : mainConfig.getKeys(categoryPath)) {
      // A non-numeric key throws NumberFormatException out of onEnable.
      thresholds.add(Long.parseLong(threshold));
      String name = mainConfig.getString(categoryPath + "." + threshold + ".Name");
      namesToDisplayNames.put(name, mainConfig.getString(categoryPath + "." + threshold + ".DisplayName", name));
    }
    // Natural order, so keys read as 100, 10, 50 are stored as [10, 50, 100].
    thresholds.sort(null);
    sortedThresholds.put(categoryPath, thresholds);
  }

  private void registerComponents(RewardParser rewardParser) {
    // Each provider is a lambda over a field or local, so every listener built here shares the
    // same instances.
    Provider<CommentedYamlConfiguration> main = () -> mainConfig;
    Provider<Integer> version = () -> serverVersion;
    Provider<Map<String, List<Long>>> thresholds = () -> sortedThresholds;
    Provider<CacheManager> cache = () -> cacheManager;
    Provider<RewardParser> rewards = () -> rewardParser;
    Provider<CommentedYamlConfiguration> lang = () -> langConfig;
    Provider<Logger> logger = this::getLogger;
    // One InventoryHelper is shared by the Crafts, Smelting and Trades listeners.
    InventoryHelper inventoryHelper = InventoryHelper_Factory.create(version).get();
    Provider<InventoryHelper> inventory = () -> inventoryHelper;
    PluginManager pluginManager = getServer().getPluginManager();

    // Keyed by category so each category has at most one listener. Insertion order becomes
    // registration order.
    Map<Category, Listener> statisticListeners = new LinkedHashMap<>();
    statisticListeners.put(NormalAchievements.ANVILS,
        AnvilsListener_Factory.create(main, version, thresholds, cache, rewards).get());
    statisticListeners.put(NormalAchievements.ARROWS,
        ArrowsListener_Factory.create(main, version, thresholds, cache, rewards).get());
    // Beds, MusicDiscs and WaterBuckets also receive the plugin, lang.yml and the logger.
    statisticListeners.put(NormalAchievements.BEDS,
        BedsListener_Factory.create(main, version, thresholds, cache, rewards, () -> this, lang, logger).get());
    statisticListeners.put(MultipleAchievements.BREAKS,
        BreaksListener_Factory.create(main, version, thresholds, cache, rewards).get());
    statisticListeners.put(MultipleAchievements.BREEDING,
        BreedingListener_Factory.create(main, version, thresholds, cache, rewards).get());
    statisticListeners.put(MultipleAchievements.CRAFTS,
        CraftsListener_Factory.create(main, version, thresholds, cache, rewards, inventory).get());
    statisticListeners.put(NormalAchievements.DEATHS,
        DeathsListener_Factory.create(main, version, thresholds, cache, rewards).get());
    statisticListeners.put(NormalAchievements.DROPS,
        DropsListener_Factory.create(main, version, thresholds, cache, rewards).get());
    statisticListeners.put(NormalAchievements.EATENITEMS,
        EatenItemsListener_Factory.create(main, version, thresholds, cache, rewards).get());
    statisticListeners.put(NormalAchievements.EGGS,
        EggsListener_Factory.create(main, version, thresholds, cache, rewards).get());
    statisticListeners.put(NormalAchievements.ENCHANTMENTS,
        EnchantmentsListener_Factory.create(main, version, thresholds, cache, rewards).get());
    statisticListeners.put(NormalAchievements.ENDERPEARLS,
        EnderPearlsListener_Factory.create(main, version, thresholds, cache, rewards).get());
    // From version 13 on the FertilisingListener is used, below it the legacy one.
    statisticListeners.put(NormalAchievements.FERTILISING,
        serverVersion >= 13 ? FertilisingListener_Factory.create(main, version, thresholds, cache, rewards).get()
        : FertilisingLegacyListener_Factory.create(main, version, thresholds, cache, rewards).get());
    statisticListeners.put(NormalAchievements.MUSICDISCS,
        MusicDiscsListener_Factory.create(main, version, thresholds, cache, rewards, () -> this, lang, logger).get());
    statisticListeners.put(NormalAchievements.PICKUPS,
        PickupsListener_Factory.create(main, version, thresholds, cache, rewards).get());
    statisticListeners.put(MultipleAchievements.PLACES,
        PlacesListener_Factory.create(main, version, thresholds, cache, rewards).get());
    statisticListeners.put(MultipleAchievements.PLAYERCOMMANDS,
        PlayerCommandsListener_Factory.create(main, version, thresholds, cache, rewards).get());
    statisticListeners.put(NormalAchievements.SHEARS,
        ShearsListener_Factory.create(main, version, thresholds, cache, rewards).get());
    statisticListeners.put(NormalAchievements.SMELTING,
        SmeltingListener_Factory.create(main, version, thresholds, cache, rewards, inventory).get());
    statisticListeners.put(NormalAchievements.SNOWBALLS,
        SnowballsListener_Factory.create(main, version, thresholds, cache, rewards).get());
    statisticListeners.put(NormalAchievements.TAMES,
        TamesListener_Factory.create(main, version, thresholds, cache, rewards).get());
    statisticListeners.put(MultipleAchievements.TARGETSSHOT,
        TargetsShotListener_Factory.create(main, version, thresholds, cache, rewards).get());
    statisticListeners.put(NormalAchievements.TRADES,
        TradesListener_Factory.create(main, version, thresholds, cache, rewards, inventory).get());
    statisticListeners.put(NormalAchievements.TREASURES,
        TreasuresListener_Factory.create(main, version, thresholds, cache, rewards).get());
    statisticListeners.put(NormalAchievements.WATERBUCKETS,
        WaterBucketsListener_Factory.create(main, version, thresholds, cache, rewards, () -> this, lang, logger).get());
    // Riptides only gets a listener from version 13, WinRaid from 14, and the PetMaster pair only
    // when that plugin is enabled. Their thresholds are still read when the listener is absent.
    if (serverVersion >= 13) {
      statisticListeners.put(NormalAchievements.RIPTIDES,
          RiptidesListener_Factory.create(main, version, thresholds, cache, rewards).get());
    }
    if (serverVersion >= 14) {
      statisticListeners.put(NormalAchievements.WINRAID,
          WinRaidListener_Factory.create(main, version, thresholds, cache, rewards).get());
    }
    if (pluginManager.isPluginEnabled("PetMaster")) {
      statisticListeners.put(NormalAchievements.PETMASTERGIVE,
          PetMasterGiveListener_Factory.create(main, version, thresholds, cache, rewards).get());
      statisticListeners.put(NormalAchievements.PETMASTERRECEIVE,
          PetMasterReceiveListener_Factory.create(main, version, thresholds, cache, rewards).get());
    }

    // A HashSet, so the order in which the quit listener cleans these is not fixed. The cache is
    // always included.
    Set<Cleanable> cleanables = new HashSet<>();
    cleanables.add(cacheManager);
    statisticListeners.forEach((category, listener) -> {
      // A disabled category's listener is neither registered nor cleaned, though it was still
      // constructed.
      if (!disabledCategories.contains(category)) {
        pluginManager.registerEvents(listener, this);
        if (listener instanceof Cleanable) {
          cleanables.add((Cleanable) listener);
        }
      }
    });
    // Built whatever categories are disabled. It gets disabledCategories itself and is always
    // scheduled below.
    AchieveDistanceRunnable distanceRunnable = new AchieveDistanceRunnable(
        StatisticIncreaseHandler_Factory.create(main, version, thresholds, cache, rewards).get(), serverVersion,
        disabledCategories);
    cleanables.add(distanceRunnable);
    // The same FireworkListener instance is registered and handed to the award listener.
    FireworkListener fireworkListener = FireworkListener_Factory.create(() -> this).get();
    pluginManager.registerEvents(fireworkListener, this);
    pluginManager.registerEvents(new AchievementAwardListener(mainConfig, langConfig, cacheManager,
        SoundPlayer_Factory.create(logger, version).get(), fireworkListener), this);
    pluginManager.registerEvents(JoinListener_Factory.create(version, () -> this, () -> databaseManager).get(), this);
    // The quit listener receives the whole set of cleanables, filled above.
    pluginManager.registerEvents(QuitListener_Factory.create(() -> this, () -> cleanables).get(), this);
    pluginManager.registerEvents(TeleportListener_Factory.create(() -> distanceRunnable).get(), this);

    // The play time runnable is created and scheduled only when PlayedTime is enabled. Each timer
    // first runs after one period and then every period.
    if (!disabledCategories.contains(NormalAchievements.PLAYEDTIME)) {
      AchievePlayTimeRunnable playTimeRunnable = AchievePlayTimeRunnable_Factory.create(main, version, thresholds,
          cache, rewards).get();
      Bukkit.getScheduler().runTaskTimer(this, playTimeRunnable, AchievePlayTimeRunnable.PERIOD_TICKS,
          AchievePlayTimeRunnable.PERIOD_TICKS);
    }
    Bukkit.getScheduler().runTaskTimer(this, distanceRunnable, AchieveDistanceRunnable.PERIOD_TICKS,
        AchieveDistanceRunnable.PERIOD_TICKS);
    // runTaskTimer runs the flush on the main server thread.
    Bukkit.getScheduler().runTaskTimer(this, cacheManager::flushToDatabase, CACHE_WRITE_PERIOD_TICKS,
        CACHE_WRITE_PERIOD_TICKS);

    // The hooks are registered only when PlaceholderAPI or BungeeTabListPlus is enabled at this
    // point.
    if (pluginManager.isPluginEnabled("PlaceholderAPI")) {
      AchievementPlaceholderHook_Factory.create(() -> this, main, cache, () -> disabledCategories,
          () -> namesToDisplayNames).get().register();
    }
    if (pluginManager.isPluginEnabled("BungeeTabListPlus")) {
      BungeeTabListPlusBukkitAPI.registerVariable(this,
          AchievementCountBungeeTabListPlusVariable_Factory.create(cache).get());
    }
  }

  @Override
  public void onDisable() {
    try {
      // Either field can be null when onEnable failed before setting it. The flush comes before
      // shutdown so it still has an open connection.
      if (cacheManager != null) {
        cacheManager.flushToDatabase();
      }
      if (databaseManager != null) {
        databaseManager.shutdown();
      }
    } catch (SQLException e) {
      getLogger().severe("Could not close the database: " + e.getMessage());
    }
  }
}
