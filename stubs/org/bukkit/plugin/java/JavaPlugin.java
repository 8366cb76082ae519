// Stand-in for Bukkit's JavaPlugin: a plugin's description, data folder, logger and bundled resources.
// Not abstract, so that a stand-in for another author's plugin can be loaded from its description.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
  private Server server;
  private PluginDescriptionFile description;
  private File dataFolder;
  private Logger logger;
  private boolean enabled;

  /** Called by the plugin manager when it loads the plugin. */
  public final void init(Server server, PluginDescriptionFile description, File dataFolder) {
    this.server = server;
    this.description = description;
    this.dataFolder = dataFolder;
    this.logger = Logger.getLogger(description.getName());
  }

  public void onEnable() {}

  public void onDisable() {}

  public final void setEnabled(boolean enabled) {
    if (this.enabled != enabled) {
      this.enabled = enabled;
      if (enabled) {
        onEnable();
      } else {
        onDisable();
      }
    }
  }

  public final boolean isEnabled() {
    return enabled;
  }

  public final String getName() {
    return description.getName();
  }

  public final Server getServer() {
    return server;
  }

  public final PluginDescriptionFile getDescription() {
    return description;
  }

  public final File getDataFolder() {
    return dataFolder;
  }

  public Logger getLogger() {
    return logger;
  }

  public InputStream getResource(String filename) {
    return getClass().getClassLoader().getResourceAsStream(filename);
  }

  public void saveResource(String resourcePath, boolean replace) {
    File target = new File(dataFolder, resourcePath);
    // An existing file is skipped silently here; Bukkit logs a warning that it already exists.
    if (target.exists() && !replace) {
      return;
    }
    try (InputStream in = getResource(resourcePath)) {
      if (in == null) {
        throw new IllegalArgumentException("The embedded resource '" + resourcePath + "' cannot be found");
      }
      target.getParentFile().mkdirs();
      Files.copy(in, target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    } catch (IOException e) {
      // Bukkit logs a failed copy instead of throwing.
      throw new IllegalStateException("Could not save " + resourcePath, e);
    }
  }
}
