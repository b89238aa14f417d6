/* Stand-in: Bukkit 1.8 API, not served. */
package org.bukkit.inventory.meta;

import java.util.List;

public interface ItemMeta extends Cloneable {

	void setDisplayName(String name);

	void setLore(List<String> lore);

	ItemMeta clone();
}
