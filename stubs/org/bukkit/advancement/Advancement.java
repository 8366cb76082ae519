// Stand-in for Bukkit's Advancement: a server advancement, done once all its criteria are awarded.
package org.bukkit.advancement;

import java.util.Arrays;
import java.util.Collection;
import org.bukkit.NamespacedKey;

public class Advancement {
  private final NamespacedKey key;
  private final Collection<String> criteria;

  public Advancement(NamespacedKey key, String... criteria) {
    this.key = key;
    this.criteria = Arrays.asList(criteria);
  }

  public NamespacedKey getKey() {
    return key;
  }

  public Collection<String> getCriteria() {
    return criteria;
  }
}
