/* Stand-in: Bukkit 1.8 API, not served. */
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

/** Runs its executor, the owning plug-in until one is set, and sends the usage text when that returns false. */
public class PluginCommand extends Command {

	private final Plugin owner;
	private CommandExecutor executor;

	protected PluginCommand(String name, Plugin owner) {
		super(name);
		this.owner = owner;
		this.executor = owner;
	}

	@Override
	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		boolean success = executor.onCommand(sender, this, commandLabel, args);
		if (!success && !usageMessage.isEmpty()) {
			for (String line : usageMessage.replace("<command>", commandLabel).split("\n")) {
				sender.sendMessage(line);
			}
		}
		return success;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor == null ? owner : executor;
	}
}
