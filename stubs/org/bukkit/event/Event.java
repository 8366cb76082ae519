// Stand-in for Bukkit's Event: the plugin manager delivers it to the listeners of its type. It keeps
// whether it is cancelled, for the events that are Cancellable.
package org.bukkit.event;

public abstract class Event {
  /**
   * Unlike Bukkit's Event, every event here keeps this flag, even one that is not Cancellable.
   */
  private boolean cancelled;

  public boolean isCancelled() {
    return cancelled;
  }

  public void setCancelled(boolean cancel) {
    cancelled = cancel;
  }
}
