/* Stand-in: Bukkit 1.8 API, not served. */
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
}
