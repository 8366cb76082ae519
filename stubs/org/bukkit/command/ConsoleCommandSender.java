// Stand-in for Bukkit's server console: its messages go to the server's log.
package org.bukkit.command;

import java.util.logging.Logger;

public class ConsoleCommandSender implements CommandSender {
  private final Logger logger;

  public ConsoleCommandSender(Logger logger) {
    this.logger = logger;
  }

  @Override
  public String getName() {
    return "CONSOLE";
  }

  @Override
  public void sendMessage(String message) {
    logger.info(message);
  }
}
