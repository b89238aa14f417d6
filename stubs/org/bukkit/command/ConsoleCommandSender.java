/* Stand-in: Bukkit 1.8 API, not served. */
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
