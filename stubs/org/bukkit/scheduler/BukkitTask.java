/* Stand-in: Bukkit 1.8 API, not served. */
package org.bukkit.scheduler;

public interface BukkitTask {

	int getTaskId();
}
