/* Stand-in: Bukkit 1.8 API, not served. */
package org.bukkit.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SimpleCommandMap {

	protected final Map<String, Command> knownCommands = new HashMap<String, Command>();

	/** Registers the command under its name and under "prefix:name". */
	public boolean register(String fallbackPrefix, Command command) {
		String name = command.getName().toLowerCase();
		knownCommands.put(fallbackPrefix.toLowerCase() + ":" + name, command);
		return knownCommands.putIfAbsent(name, command) == null;
	}

	public Command getCommand(String name) {
		return knownCommands.get(name.toLowerCase());
	}

	/** Runs "label args..."; false when no command has that label. */
	public boolean dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		Command command = getCommand(words[0]);
		if (command == null) {
			return false;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}
}
