/*
 * Removes an entity by casting it to its CraftBukkit type and removing the underlying server
 * entity from its world directly.
 */
package ngx.API;

import ngx.main.MainClass;

import org.bukkit.craftbukkit.v1_8_R2.entity.CraftEntity;
import org.bukkit.entity.Entity;

public class APIkill {
	
	MainClass m = MainClass.getMain();
	
	public void kill(Entity e) {
		net.minecraft.server.v1_8_R2.Entity handle = ((CraftEntity) e).getHandle();
		handle.getWorld().removeEntity(handle);
	}
	
}
