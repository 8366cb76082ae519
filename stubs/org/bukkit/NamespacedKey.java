// Stand-in for Bukkit's NamespacedKey: a plugin's namespace and a key.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public final class NamespacedKey {
  private final String key;

  public NamespacedKey(JavaPlugin plugin, String key) {
    // Does no character check, unlike Bukkit, which rejects invalid keys.
    this.key = plugin.getName().toLowerCase() + ":" + key.toLowerCase();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof NamespacedKey && key.equals(((NamespacedKey) other).key);
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return key;
  }
}
