// Stand-in for the Bukkit API's plug-in manager: only its event part.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class PluginManager {

  private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();

  /**
   * Ignores the plugin; Bukkit rejects a disabled one.
   */
  public void registerEvents(final Listener listener, final JavaPlugin plugin) {
    for (final Method method : listener.getClass().getMethods()) {
      if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
        this.handlers.add(Map.entry(listener, method));
      }
    }
  }

  /**
   * calls each registered handler whose parameter takes the event.
   */
  public void callEvent(final Object event) {
    for (final Map.Entry<Listener, Method> handler : this.handlers) {
      if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
        try {
          handler.getValue().invoke(handler.getKey(), event);
        } catch (final IllegalAccessException | InvocationTargetException e) {
          // Bukkit logs a failing handler and goes on; this stub throws.
          throw new IllegalStateException(e);
        }
      }
    }
  }
}
