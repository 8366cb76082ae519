// Stand-in for the pet plugin's event (another plugin, enabled on a server as "PetMaster"): a pet
// was given by its old owner to a new owner.
package pets;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PetOwnershipChangeEvent extends Event {
  private final Player oldOwner;
  private final Player newOwner;
  private final Entity pet;

  public PetOwnershipChangeEvent(Player oldOwner, Player newOwner, Entity pet) {
    this.oldOwner = oldOwner;
    this.newOwner = newOwner;
    this.pet = pet;
  }

  public Player getOldOwner() {
    return oldOwner;
  }

  public Player getNewOwner() {
    return newOwner;
  }

  public Entity getPet() {
    return pet;
  }
}
