/*
 * Stores player positions in a config under a path prefix and compares stored block coordinates.
 * Each writer sets World, X, Y and Z (logLoc also sets Yaw and Pitch) under loc, then saves and
 * reloads the config. logLoc keeps exact doubles, logLocBlock keeps block integers, and
 * logPointerLoc records the block the player looks at within five blocks.
 */
package ngx.API;

import java.util.Set;

import ngx.main.MainClass;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class APIlocation {

	MainClass m = MainClass.getMain();
	
	public void logLoc(APIconfig config, String loc, Player player) {
		config.set(loc + ".World", player.getLocation().getWorld().getName());
		config.set(loc + ".X", player.getLocation().getX());
		config.set(loc + ".Y", player.getLocation().getY());
		config.set(loc + ".Z", player.getLocation().getZ());
		config.set(loc + ".Yaw", player.getLocation().getYaw());
		config.set(loc + ".Pitch", player.getLocation().getPitch());
		config.saveConfig();
		// Reloading right after saving keeps later reads in line with the file just written.
		config.reloadConfig();
	}
	
	public boolean checkIf(APIconfig config, String loc, String World, int X, int Y, int Z) {
		// Matches only when the world name and all three integer coordinates equal the stored
		// values, which fits the integer keys that logLocBlock and logPointerLoc write.
		if(
			config.getString(loc + ".World").equals(World) &&
			config.getInt(loc + ".X") == X &&
			config.getInt(loc + ".Y") == Y &&
			config.getInt(loc + ".Z") == Z
		){
			return true;
		}else{
			return false;
		}
	}
	
	public void logLocBlock(APIconfig config, String loc, Player player) {
		config.set(loc + ".World", player.getLocation().getWorld().getName());
		config.set(loc + ".X", player.getLocation().getBlockX());
		config.set(loc + ".Y", player.getLocation().getBlockY());
		config.set(loc + ".Z", player.getLocation().getBlockZ());
		config.saveConfig();
		config.reloadConfig();
	}
	
	public void logPointerLoc(APIconfig config, String loc, Player p) {
		config.set(loc + ".World", p.getLocation().getWorld().getName());
		// With a null set, getTargetBlock treats only air as see-through; the target is traced
		// again for each axis.
		config.set(loc + ".X", p.getTargetBlock((Set<Material>)null, 5).getX());
		config.set(loc + ".Y", p.getTargetBlock((Set<Material>)null, 5).getY());
		config.set(loc + ".Z", p.getTargetBlock((Set<Material>)null, 5).getZ());
		config.saveConfig();
		config.reloadConfig();
	}
	
}
