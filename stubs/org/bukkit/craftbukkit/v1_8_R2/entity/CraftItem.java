/* Stand-in: CraftBukkit v1_8_R2, not served. */
package org.bukkit.craftbukkit.v1_8_R2.entity;

import net.minecraft.server.v1_8_R2.EntityItem;

import org.bukkit.Location;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

/** A dropped stack; it lies where it was dropped. */
public class CraftItem extends CraftEntity implements Item {

	private final ItemStack item;

	public CraftItem(EntityItem entity, Location location, ItemStack item) {
		super(entity);
		setLocation(location);
		this.item = item.clone();
	}

	@Override
	public void setVelocity(Vector velocity) {
	}

	@Override
	public String toString() {
		return item + " at " + getLocation();
	}
}
