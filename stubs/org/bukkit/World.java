/* Stand-in: Bukkit 1.8 API, not served. */
package org.bukkit;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

public interface World {

	String getName();

	List<LivingEntity> getLivingEntities();

	Block getBlockAt(int x, int y, int z);

	Item dropItemNaturally(Location location, ItemStack item);
}
