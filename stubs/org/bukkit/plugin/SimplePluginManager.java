/* Stand-in: Bukkit 1.8 API, not served. */
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;

public class SimplePluginManager implements PluginManager {

	private final List<Plugin> plugins = new ArrayList<Plugin>();

	public void addPlugin(Plugin plugin) {
		plugins.add(plugin);
	}

	@Override
	public Plugin[] getPlugins() {
		return plugins.toArray(new Plugin[0]);
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// The plugin argument is ignored here, while Bukkit throws IllegalPluginAccessException
		// for one not enabled.
		HandlerList.register(listener);
	}

	@Override
	public void callEvent(Event event) {
		HandlerList.call(event);
	}
}
