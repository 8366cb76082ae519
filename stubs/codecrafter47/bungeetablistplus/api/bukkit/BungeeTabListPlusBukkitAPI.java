// Stand-in for BungeeTabListPlus's API (another author's plugin): registered variables, and the
// replacement of ${name} in a tab list text for a player.
package codecrafter47.bungeetablistplus.api.bukkit;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class BungeeTabListPlusBukkitAPI {
  private static final Map<String, Variable> VARIABLES = new HashMap<>();

  private BungeeTabListPlusBukkitAPI() {}

  public static void registerVariable(JavaPlugin plugin, Variable variable) {
    VARIABLES.put(variable.getName(), variable);
  }

  public static String replaceVariables(Player player, String text) {
    for (Variable variable : VARIABLES.values()) {
      text = text.replace("${" + variable.getName() + "}", variable.getReplacement(player));
    }
    return text;
  }
}
