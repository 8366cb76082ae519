// Stand-in for Bukkit's plugin manager: loads, enables and disables plugins, registers a listener's
// @EventHandler methods and delivers each event to them by priority, honouring ignoreCancelled.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
  private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
  private final List<Registration> registrations = new ArrayList<>();

  private static final class Registration {
    final JavaPlugin plugin;
    final Listener listener;
    final Method method;
    final EventHandler handler;

    Registration(JavaPlugin plugin, Listener listener, Method method) {
      this.plugin = plugin;
      this.listener = listener;
      this.method = method;
      this.handler = method.getAnnotation(EventHandler.class);
    }
  }

  /** Creates the plugin's main class that the description names, with its data folder. */
  public JavaPlugin loadPlugin(PluginDescriptionFile description, File dataFolder) throws ReflectiveOperationException {
    JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
    plugin.init(Bukkit.getServer(), description, dataFolder);
    plugins.put(description.getName(), plugin);
    return plugin;
  }

  public void enablePlugin(JavaPlugin plugin) {
    plugin.setEnabled(true);
  }

  public void disablePlugin(JavaPlugin plugin) {
    plugin.setEnabled(false);
    registrations.removeIf(registration -> registration.plugin == plugin);
    Bukkit.getScheduler().cancelTasks(plugin);
  }

  public boolean isPluginEnabled(String name) {
    JavaPlugin plugin = plugins.get(name);
    return plugin != null && plugin.isEnabled();
  }

  public void registerEvents(Listener listener, JavaPlugin plugin) {
    // No enabled check, and only public methods are scanned, bad signatures skipped silently;
    // Bukkit rejects a disabled plugin, scans private methods too and logs bad signatures.
    for (Method method : listener.getClass().getMethods()) {
      if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
          && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
        registrations.add(new Registration(plugin, listener, method));
      }
    }
  }

  /** The listeners registered so far, in registration order. */
  public List<Listener> getListeners() {
    List<Listener> listeners = new ArrayList<>();
    registrations.stream().filter(r -> !listeners.contains(r.listener)).forEach(r -> listeners.add(r.listener));
    return listeners;
  }

  public void callEvent(Event event) {
    List<Registration> targets = new ArrayList<>();
    for (Registration registration : registrations) {
      // Any handler whose parameter accepts the event gets it; Bukkit routes by the event class's
      // handler list.
      if (registration.method.getParameterTypes()[0].isInstance(event)) {
        targets.add(registration);
      }
    }
    targets.sort(Comparator.comparing(registration -> registration.handler.priority()));
    for (Registration registration : targets) {
      if (registration.handler.ignoreCancelled() && event instanceof Cancellable
          && ((Cancellable) event).isCancelled()) {
        continue;
      }
      try {
        registration.method.invoke(registration.listener, event);
      } catch (InvocationTargetException e) {
        // Bukkit logs a listener's exception and continues; this throws, so later listeners miss
        // the event.
        throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to "
            + registration.plugin.getName(), e.getCause());
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
