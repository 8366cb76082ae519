// Stand-in for PlaceholderAPI's expansion base class (another author's plugin): an expansion answers
// the placeholders %<identifier>_<params>% for a player once registered.
package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.entity.Player;

public abstract class PlaceholderExpansion {
  public abstract String getIdentifier();

  public abstract String getAuthor();

  public abstract String getVersion();

  public abstract String onPlaceholderRequest(Player player, String params);

  public boolean register() {
    return PlaceholderAPI.registerExpansion(this);
  }
}
