package ngx.API;

import java.util.Map;
import java.util.UUID;

import ngx.main.MainClass;

import org.bukkit.Bukkit;

public class APIcooldown {

	MainClass m = MainClass.getMain();
	
	/**
	 * Sets the new time for uuid, then drops uuid's task id from map2 and cancels that task if it
	 * is still running or queued.
	 */
	public void preCooldown(Map<UUID, Integer> map1, Map<UUID, Integer> map2, int time, UUID uuid) {
		map1.put(uuid, time);
		if(map2.containsKey(uuid)) {
			int cooldownTask = map2.remove(uuid);
			if(Bukkit.getServer().getScheduler().isCurrentlyRunning(cooldownTask)||Bukkit.getServer().getScheduler().isQueued(cooldownTask)) {
				Bukkit.getServer().getScheduler().cancelTask(cooldownTask);
			}
		}
	}
	
	public void stopCooldown(Map<UUID, Integer> map1, Map<UUID, Integer> map2, UUID uuid) {
		map1.remove(uuid);
		// uuid must have a task in map2; a missing entry unboxes null and throws
		// NullPointerException.
		int cooldownTask = map2.remove(uuid);
		if(Bukkit.getServer().getScheduler().isCurrentlyRunning(cooldownTask)||Bukkit.getServer().getScheduler().isQueued(cooldownTask)) {
			Bukkit.getServer().getScheduler().cancelTask(cooldownTask);
		}
	}
	
}
