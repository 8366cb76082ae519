// Stand-in for Bukkit's FixedMetadataValue: a fixed value owned by a plugin.
package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

public class FixedMetadataValue implements MetadataValue {
  private final JavaPlugin owningPlugin;
  private final Object value;

  public FixedMetadataValue(JavaPlugin owningPlugin, Object value) {
    this.owningPlugin = owningPlugin;
    this.value = value;
  }

  @Override
  public Object value() {
    return value;
  }

  @Override
  public JavaPlugin getOwningPlugin() {
    return owningPlugin;
  }
}
