/* Stand-in: Bukkit 1.8 API, not served. */
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class PluginCommandYamlParser {

	/** The commands that the plug-in's plugin.yml declares, with their usage texts. */
	public static List<Command> parse(Plugin plugin) {
		List<Command> commands = new ArrayList<Command>();
		for (Map.Entry<String, Map<String, Object>> e : plugin.getDescription().getCommands().entrySet()) {
			PluginCommand command = new PluginCommand(e.getKey(), plugin);
			if (e.getValue() != null && e.getValue().get("usage") != null) {
				command.setUsage(e.getValue().get("usage").toString());
			}
			commands.add(command);
		}
		return commands;
	}
}
