/* Stand-in: Bukkit 1.8 API, not served. */
package org.bukkit;

public enum Material {
	AIR, STONE, DIAMOND, DIAMOND_BLOCK, GOLD_BLOCK, COMPASS
}
