/* Stand-in: CraftBukkit v1_8_R2, not served. */
package org.bukkit.craftbukkit.v1_8_R2;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_8_R2.Entity;
import net.minecraft.server.v1_8_R2.EntityItem;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

/** A flat world: stone below y 64, air from there up. */
public class CraftWorld implements World {

	private final String name;
	private final net.minecraft.server.v1_8_R2.World world;

	public CraftWorld(String name) {
		this.name = name;
		this.world = new net.minecraft.server.v1_8_R2.World(this);
	}

	public net.minecraft.server.v1_8_R2.World getHandle() {
		return world;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public List<LivingEntity> getLivingEntities() {
		List<LivingEntity> list = new ArrayList<LivingEntity>();
		for (Entity entity : world.entityList) {
			if (entity.getBukkitEntity() instanceof LivingEntity) {
				list.add((LivingEntity) entity.getBukkitEntity());
			}
		}
		return list;
	}

	@Override
	public Block getBlockAt(final int x, final int y, final int z) {
		return new Block() {
			public int getX() {
				return x;
			}

			public int getY() {
				return y;
			}

			public int getZ() {
				return z;
			}

			public Material getType() {
				return y < 64 ? Material.STONE : Material.AIR;
			}
		};
	}

	/** Puts the stack in the world where it was dropped, and prints it. */
	@Override
	public Item dropItemNaturally(Location location, ItemStack item) {
		// No random offset or scatter as in CraftBukkit; the item keeps exactly the given
		// location.
		EntityItem entity = new EntityItem(world, location, item);
		world.addEntity(entity);
		System.out.println("[" + name + "] dropped " + entity.getBukkitEntity());
		return (Item) entity.getBukkitEntity();
	}
}
