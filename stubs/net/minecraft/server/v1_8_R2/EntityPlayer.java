/* Stand-in: v1_8_R2 server internals, not served. */
package net.minecraft.server.v1_8_R2;

import org.bukkit.craftbukkit.v1_8_R2.entity.CraftPlayer;

public class EntityPlayer extends Entity {

	public PlayerConnection playerConnection;

	/**
	 * Takes only a world and a name; the server's constructor also needs the server, a profile and
	 * an interact manager.
	 */
	public EntityPlayer(World world, String name) {
		super(world);
		this.bukkitEntity = new CraftPlayer(this, name);
		this.playerConnection = new PlayerConnection(this);
	}

	@Override
	public CraftPlayer getBukkitEntity() {
		return (CraftPlayer) bukkitEntity;
	}
}
