/* Stand-in: Bukkit 1.8 API, not served. */
package org.bukkit.entity;

public interface Item extends Entity {
}
