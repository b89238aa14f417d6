/* Stand-in: v1_8_R2 server internals, not served. */
package net.minecraft.server.v1_8_R2;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R2.entity.CraftItem;
import org.bukkit.inventory.ItemStack;

public class EntityItem extends Entity {

	/**
	 * Takes a Bukkit Location and ItemStack, unlike the server's, which takes coordinates and a
	 * server item stack.
	 */
	public EntityItem(World world, Location location, ItemStack item) {
		super(world);
		this.bukkitEntity = new CraftItem(this, location, item);
	}
}
