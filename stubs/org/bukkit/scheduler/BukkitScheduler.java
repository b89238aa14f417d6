/* Stand-in: Bukkit 1.8 API, not served. */
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

/** Tasks run on the server's ticks, 20 a second, never inside the call that schedules them. */
public interface BukkitScheduler {

	BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period);

	boolean isQueued(int taskId);

	boolean isCurrentlyRunning(int taskId);

	void cancelTask(int taskId);
}
