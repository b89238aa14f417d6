/* Stand-in: CraftBukkit v1_8_R2, not served. */
package org.bukkit.craftbukkit.v1_8_R2.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class CraftScheduler implements BukkitScheduler {

	private final Map<Integer, Task> tasks = new LinkedHashMap<Integer, Task>();
	private int lastId, currentTick, running = -1;

	@Override
	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		Task t = new Task(++lastId, task, currentTick + Math.max(1, delay), period);
		tasks.put(t.id, t);
		return t;
	}

	@Override
	public boolean isQueued(int taskId) {
		return tasks.containsKey(taskId);
	}

	@Override
	public boolean isCurrentlyRunning(int taskId) {
		return running == taskId;
	}

	@Override
	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}

	/** One server tick: runs each task that is due and not cancelled meanwhile. */
	public void mainThreadHeartbeat() {
		currentTick++;
		for (Task t : new ArrayList<Task>(tasks.values())) {
			if (t.next <= currentTick && tasks.containsKey(t.id)) {
				running = t.id;
				try {
					t.task.run();
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
				running = -1;
				t.next = currentTick + t.period;
				// A period of 0 runs once here, whereas CraftBukkit turns 0 into 1 and repeats
				// every tick.
				if (t.period <= 0) {
					tasks.remove(t.id);
				}
			}
		}
	}

	private static class Task implements BukkitTask {

		final int id;
		final Runnable task;
		final long period;
		long next;

		Task(int id, Runnable task, long next, long period) {
			this.id = id;
			this.task = task;
			this.next = next;
			this.period = period;
		}

		@Override
		public int getTaskId() {
			return id;
		}
	}
}
