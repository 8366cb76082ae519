// Stand-in for BungeeTabListPlus's Variable (another author's plugin): a named value per player.
package codecrafter47.bungeetablistplus.api.bukkit;

import org.bukkit.entity.Player;

public abstract class Variable {
  private final String name;

  public Variable(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public abstract String getReplacement(Player player);
}
