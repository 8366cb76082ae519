// Stand-in for Bukkit's AdvancementProgress: the criteria of an advancement that a player was awarded.
package org.bukkit.advancement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * In Bukkit this is an interface obtained from Player.getAdvancementProgress; here it is a class
 * built directly from the advancement.
 */
public class AdvancementProgress {
  private final Advancement advancement;
  private final Set<String> awarded = new HashSet<>();

  public AdvancementProgress(Advancement advancement) {
    this.advancement = advancement;
  }

  public boolean isDone() {
    return awarded.containsAll(advancement.getCriteria());
  }

  public Collection<String> getRemainingCriteria() {
    Collection<String> remaining = new ArrayList<>(advancement.getCriteria());
    remaining.removeAll(awarded);
    return remaining;
  }

  public boolean awardCriteria(String criterion) {
    return advancement.getCriteria().contains(criterion) && awarded.add(criterion);
  }
}
