// Stand-in for Bukkit's CommandSender: who runs a command or is sent a message.
package org.bukkit.command;

public interface CommandSender {
  String getName();

  void sendMessage(String message);
}
