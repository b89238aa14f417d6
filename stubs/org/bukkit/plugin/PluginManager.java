/* Stand-in: Bukkit 1.8 API, not served. */
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {

	Plugin[] getPlugins();

	void registerEvents(Listener listener, Plugin plugin);

	void callEvent(Event event);
}
