// Stand-in for Bukkit's Player: a plain class that the example and tests create. It keeps what the
// player is sent (messages, sounds), its inventory, experience and advancement progress.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.advancement.Advancement;
import org.bukkit.advancement.AdvancementProgress;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender {
  private final String name;
  private final PlayerInventory inventory = new PlayerInventory();
  private final List<String> messages = new ArrayList<>();
  private final List<Sound> sounds = new ArrayList<>();
  private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();
  private int totalExperience;

  public Player(String name, Location location) {
    super(EntityType.PLAYER, location);
    this.name = name;
  }

  @Override
  public UUID getUniqueId() {
    return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void sendMessage(String message) {
    // The message is kept in the list instead of being shown to the player.
    messages.add(message);
  }

  public List<String> getMessages() {
    return messages;
  }

  public PlayerInventory getInventory() {
    return inventory;
  }

  public void giveExp(int amount) {
    totalExperience += amount;
  }

  public int getTotalExperience() {
    return totalExperience;
  }

  /**
   * Keeps only the sound and ignores location, volume and pitch, whereas Bukkit plays the sound at
   * that location with them.
   */
  public void playSound(Location location, Sound sound, float volume, float pitch) {
    sounds.add(sound);
  }

  public List<Sound> getPlayedSounds() {
    return sounds;
  }

  public AdvancementProgress getAdvancementProgress(Advancement advancement) {
    return progress.computeIfAbsent(advancement, AdvancementProgress::new);
  }
}
