/* Stand-in: Bukkit 1.8 API, not served. */
package org.bukkit.command;

public abstract class Command {

	private final String name;
	protected String usageMessage;
	private String permissionMessage;

	protected Command(String name) {
		this.name = name;
		this.usageMessage = "/" + name;
	}

	public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

	public String getName() {
		return name;
	}

	public Command setUsage(String usage) {
		// A null usage is stored as null here, while Bukkit stores an empty string.
		this.usageMessage = usage;
		return this;
	}

	public String getPermissionMessage() {
		return permissionMessage;
	}

	public Command setPermissionMessage(String permissionMessage) {
		this.permissionMessage = permissionMessage;
		return this;
	}
}
