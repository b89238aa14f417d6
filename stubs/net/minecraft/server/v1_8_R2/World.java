/* Stand-in: v1_8_R2 server internals, not served. */
package net.minecraft.server.v1_8_R2;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_8_R2.CraftWorld;

public class World {

	public final List<Entity> entityList = new ArrayList<Entity>();
	private final CraftWorld world;

	public World(CraftWorld world) {
		this.world = world;
	}

	public CraftWorld getWorld() {
		return world;
	}

	/**
	 * Always appends and returns true; the server's can refuse a spawn.
	 */
	public boolean addEntity(Entity entity) {
		return entityList.add(entity);
	}

	public void removeEntity(Entity entity) {
		entityList.remove(entity);
	}
}
