/* Stand-in: Bukkit 1.8 API, not served. */
package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;

public interface Plugin extends CommandExecutor {

	String getName();

	PluginDescriptionFile getDescription();
}
