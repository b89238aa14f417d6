package ngx.API;

import java.util.Map;
import java.util.UUID;

import ngx.main.MainClass;

import org.bukkit.Bukkit;

public class APIcooldown {

	MainClass m = MainClass.getMain();
	
	/**
	 * Sets the new time for uuid, then drops uuid's task id from tasks and cancels that task if it
	 * is still running or queued.
	 */
	public void preCooldown(Map<UUID, Integer> times, Map<UUID, Integer> tasks, int time, UUID uuid) {
		times.put(uuid, time);
		if(tasks.containsKey(uuid)) {
			int cooldownTask = tasks.remove(uuid);
			if(Bukkit.getServer().getScheduler().isCurrentlyRunning(cooldownTask)||Bukkit.getServer().getScheduler().isQueued(cooldownTask)) {
				Bukkit.getServer().getScheduler().cancelTask(cooldownTask);
			}
		}
	}
	
	public void stopCooldown(Map<UUID, Integer> times, Map<UUID, Integer> tasks, UUID uuid) {
		times.remove(uuid);
		// uuid must have a task in tasks; a missing entry unboxes null and throws
		// NullPointerException.
		int cooldownTask = tasks.remove(uuid);
		if(Bukkit.getServer().getScheduler().isCurrentlyRunning(cooldownTask)||Bukkit.getServer().getScheduler().isQueued(cooldownTask)) {
			Bukkit.getServer().getScheduler().cancelTask(cooldownTask);
		}
	}
	
}
