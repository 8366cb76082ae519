// Stand-in for PlaceholderAPI (another author's plugin): its registered expansions, and the
// replacement of %<identifier>_<params>% placeholders in a text for a player.
package me.clip.placeholderapi;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import org.bukkit.entity.Player;

public final class PlaceholderAPI {
  private static final Pattern PLACEHOLDER = Pattern.compile("%([^%_]+)_([^%]+)%");
  private static final Map<String, PlaceholderExpansion> EXPANSIONS = new HashMap<>();

  private PlaceholderAPI() {}

  public static boolean registerExpansion(PlaceholderExpansion expansion) {
    return EXPANSIONS.putIfAbsent(expansion.getIdentifier().toLowerCase(), expansion) == null;
  }

  public static void unregisterAll() {
    EXPANSIONS.clear();
  }

  /** Replaces each placeholder whose expansion is registered and gives a value; others stay. */
  public static String setPlaceholders(Player player, String text) {
    Matcher matcher = PLACEHOLDER.matcher(text);
    StringBuffer result = new StringBuffer();
    while (matcher.find()) {
      PlaceholderExpansion expansion = EXPANSIONS.get(matcher.group(1).toLowerCase());
      String value = expansion == null ? null : expansion.onPlaceholderRequest(player, matcher.group(2));
      matcher.appendReplacement(result, Matcher.quoteReplacement(value == null ? matcher.group() : value));
    }
    return matcher.appendTail(result).toString();
  }
}
