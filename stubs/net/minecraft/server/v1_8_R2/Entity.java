/* Stand-in: v1_8_R2 server internals, not served. */
package net.minecraft.server.v1_8_R2;

import org.bukkit.craftbukkit.v1_8_R2.entity.CraftEntity;

public abstract class Entity {

	public World world;
	protected CraftEntity bukkitEntity;

	public Entity(World world) {
		this.world = world;
	}

	public World getWorld() {
		return world;
	}

	/**
	 * Returns the field as set, possibly null; the server's Entity creates the wrapper on first
	 * call.
	 */
	public CraftEntity getBukkitEntity() {
		return bukkitEntity;
	}
}
