/* Stand-in: Bukkit 1.8 API, not served. */
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Material;
import org.bukkit.block.Block;

public interface LivingEntity extends Entity {

	/** The first block in sight that is not transparent (null: only air is), or the last one in range. */
	Block getTargetBlock(Set<Material> transparent, int maxDistance);
}
