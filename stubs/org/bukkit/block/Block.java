/* Stand-in: Bukkit 1.8 API, not served. */
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {

	int getX();

	int getY();

	int getZ();

	Material getType();
}
