/* Stand-in: CraftBukkit v1_8_R2, not served. */
package org.bukkit.craftbukkit.v1_8_R2.entity;

import java.util.Set;

import net.minecraft.server.v1_8_R2.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R2.inventory.CraftInventoryPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

/** What the player receives is printed as "[to NAME] ...". */
public class CraftPlayer extends CraftEntity implements Player {

	private final String name;
	private final CraftInventoryPlayer inventory = new CraftInventoryPlayer();
	private boolean op;

	public CraftPlayer(EntityPlayer entity, String name) {
		super(entity);
		this.name = name;
	}

	@Override
	public EntityPlayer getHandle() {
		return (EntityPlayer) entity;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	public void setOp(boolean value) {
		this.op = value;
	}

	/** An op has every permission, anyone else none. */
	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}

	@Override
	public boolean teleport(Location location) {
		super.teleport(location);
		System.out.println("[to " + name + "] position " + location);
		return true;
	}

	@Override
	public void setVelocity(Vector velocity) {
		System.out.println("[to " + name + "] velocity " + velocity);
	}

	/** Follows the line of sight from the eyes, 1.62 above the feet. */
	@Override
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		Location eye = getLocation();
		Vector d = eye.getDirection();
		Block block = null;
		// Samples the ray every 0.05 blocks, so a block clipped only at a corner can be missed;
		// CraftBukkit walks each block crossed and caps the distance at 120.
		for (double t = 0; t <= maxDistance; t += 0.05) {
			block = eye.getWorld().getBlockAt((int) Math.floor(eye.getX() + d.getX() * t),
					(int) Math.floor(eye.getY() + 1.62 + d.getY() * t), (int) Math.floor(eye.getZ() + d.getZ() * t));
			if (transparent == null ? block.getType() != Material.AIR : !transparent.contains(block.getType())) {
				break;
			}
		}
		return block;
	}
}
