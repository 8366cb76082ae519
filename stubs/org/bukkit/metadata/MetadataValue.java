// Stand-in for Bukkit's MetadataValue: a value that a plugin attached to an entity.
package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

public interface MetadataValue {
  Object value();

  JavaPlugin getOwningPlugin();
}
