/* Stand-in: CraftBukkit v1_8_R2, not served. */
package org.bukkit.craftbukkit.v1_8_R2.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Entity;

public abstract class CraftEntity implements Entity {

	protected final net.minecraft.server.v1_8_R2.Entity entity;
	private final UUID uuid = UUID.randomUUID();
	private Location location;

	/** Stands at the world's spawn, 0.5 64 0.5. */
	public CraftEntity(net.minecraft.server.v1_8_R2.Entity entity) {
		this.entity = entity;
		this.location = new Location(entity.getWorld().getWorld(), 0.5, 64, 0.5);
	}

	public net.minecraft.server.v1_8_R2.Entity getHandle() {
		return entity;
	}

	@Override
	public UUID getUniqueId() {
		return uuid;
	}

	@Override
	public Location getLocation() {
		return location.clone();
	}

	/** Stand-in: where the entity has moved by itself. */
	public void setLocation(Location location) {
		this.location = location.clone();
	}

	@Override
	public boolean teleport(Location location) {
		// This always succeeds here, while CraftBukkit returns false if the entity is dead or
		// carries a passenger.
		setLocation(location);
		return true;
	}
}
