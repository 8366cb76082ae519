// Stand-in for Bukkit's Event: the plugin manager delivers it to the listeners of its type.
package org.bukkit.event;

public abstract class Event {
}
