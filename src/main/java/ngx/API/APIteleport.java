/*
 * Teleports players to given coordinates or to a named location read from an APIconfig, and runs a
 * delayed teleport with a per-second countdown. EffectTP starts a repeating task per player and
 * keeps its id in TpTask, while TpTime holds the seconds left; both maps are static, so every
 * instance shares them. HIGHEST-priority damage and move handlers cancel a pending countdown
 * through the cooldown helper.
 */
package ngx.API;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import ngx.main.MainAPI;
import ngx.main.MainClass;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class APIteleport implements Listener{

	/**
	 * Seconds still to count down, keyed by player UUID; run() unboxes this value, so an entry
	 * must exist while the task is scheduled.
	 */
	public static Map<UUID, Integer> TpTime = new HashMap<UUID, Integer>();
	public static Map<UUID, Integer> TpTask = new HashMap<UUID, Integer>();
	
	MainClass m = MainClass.getMain();
	MainAPI api = MainAPI.getAPI();
	
	
	/**
	 * Parameters arrive as pitch then yaw, but Location takes yaw then pitch, so they are passed
	 * in that order.
	 */
	public void teleport(Player player, String world, double x, double y, double z, float pitch, float yaw){
		World World = m.getServer().getWorld(world);
		player.teleport(new Location(World, x, y, z, yaw, pitch));
	}
	
	public void teleport(Player player, String world, double x, double y, double z){
		World World = m.getServer().getWorld(world);
		player.teleport(new Location(World, x, y, z));
	}
	
	public void teleport(APIconfig cfg, String name, Player player){
		World World = m.getServer().getWorld(cfg.getString(name + ".World"));
		double X = cfg.getDouble(name + ".X");
		double Y = cfg.getDouble(name + ".Y");
		double Z = cfg.getDouble(name + ".Z");
		// Yaw and pitch are read as integers and widened to float.
		float Yaw = cfg.getInt(name + ".Yaw");
		float Pitch = cfg.getInt(name + ".Pitch");
		player.teleport(new Location(World, X, Y, Z, Yaw, Pitch));
	}
	
	
	public void EffectTP(Player player, int time, String destination, APIconfig cfg) {
		UUID playerUUID = player.getUniqueId();
		api.APIcd.preCooldown(TpTime, TpTask, time, playerUUID);
		// Runs every 20 ticks, about once per second. With 3 seconds left the player sees 3, 2 and
		// 1, is pushed upward on the run at 1, and is teleported on the next run at 0.
		TpTask.put(playerUUID, m.getServer().getScheduler().runTaskTimer(m, new Runnable(){
			public void run(){
				int timeLeft = TpTime.get(playerUUID);
				if (timeLeft != 0){
					api.APIc.sendMsg(player, "&aTP: &2Teleporting in " + timeLeft + " second" + (timeLeft != 1 ? "s" : ""));
					APIparticleEffects.PORTAL.display(0, 1, 0, 1, 50, player.getLocation(),5);
					APIparticleEffects.ENCHANTMENT_TABLE.display(0, 1, 0, 1, 50, player.getLocation(),5);
				}
				if(timeLeft == 1){
					 Vector up = new Vector(0,1,0);
					 player.setVelocity(up);
				}
				
				if(timeLeft == 0){
					api.APIcd.stopCooldown(TpTime, TpTask, playerUUID);
					api.APIc.sendMsg(player, "&aTP: &2Teleporting");
					APIparticleEffects.FIREWORKS_SPARK.display(0, 1, 0, 1, 10, player.getLocation(),1);
					api.APItp.teleport(cfg, destination, player);
				}else{
					TpTime.put(playerUUID, timeLeft - 1);
				}
			}	
		}, 0, 20).getTaskId());
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerDamaged(EntityDamageEvent event){
		UUID playerUUID = event.getEntity().getUniqueId();
		if(TpTask.containsKey(playerUUID)){
			api.APIcd.stopCooldown(TpTime, TpTask, playerUUID);
			api.APIc.sendMsg((Player) event.getEntity(), "&cTP: &4Teleportation has been cancelled. You took damage!");
			APIparticleEffects.CLOUD.display(0, 1, 0, 1, 50, event.getEntity().getLocation(),5);
		}	
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerMove(PlayerMoveEvent event) {
		UUID playerUUID = event.getPlayer().getUniqueId();
		// Zero seconds left means the teleport is underway, so movement no longer cancels it.
		if (TpTask.containsKey(playerUUID) && TpTime.get(playerUUID) != 0) {
			Location from = event.getFrom();
			Location to = event.getTo();
			// Only the block column counts: X 10.2 to 10.9 keeps floor 10 and is ignored, while
			// 11.0 cancels; height changes, such as the upward push, never cancel.
			double x = Math.floor(from.getX());
			double z = Math.floor(from.getZ());

			if (Math.floor(to.getX()) != x || Math.floor(to.getZ()) != z) {
				api.APIcd.stopCooldown(TpTime, TpTask, playerUUID);
				api.APIc.sendMsg(event.getPlayer(), "&cTP: &4Teleportation has been cancelled. You moved!");
				APIparticleEffects.CLOUD.display(0, 1, 0, 1, 50, event.getPlayer().getLocation(),5);
			}
		}

	}
	
}
