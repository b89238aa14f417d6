/* Stand-in: Bukkit 1.8 API, not served. */
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {

	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);

	/** Fills stacks of the same item first, then empty slots; returns what did not fit. */
	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	/** Removes every stack equal to item, amount included. */
	void remove(ItemStack item);
}
