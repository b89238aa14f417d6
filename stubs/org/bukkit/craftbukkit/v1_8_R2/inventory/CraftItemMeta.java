/* Stand-in: CraftBukkit v1_8_R2, not served. */
package org.bukkit.craftbukkit.v1_8_R2.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.inventory.meta.ItemMeta;

/**
 * Only the display name and lore are kept and compared; enchantments and item flags are absent.
 */
public class CraftItemMeta implements ItemMeta {

	private String displayName;
	private List<String> lore;

	@Override
	public void setDisplayName(String name) {
		this.displayName = name;
	}

	/** Keeps a copy of the list. */
	@Override
	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}

	@Override
	public CraftItemMeta clone() {
		CraftItemMeta copy = new CraftItemMeta();
		copy.displayName = displayName;
		copy.setLore(lore);
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CraftItemMeta && Objects.equals(displayName, ((CraftItemMeta) o).displayName)
				&& Objects.equals(lore, ((CraftItemMeta) o).lore);
	}

	@Override
	public int hashCode() {
		return Objects.hash(displayName, lore);
	}

	@Override
	public String toString() {
		return "name=" + displayName + " lore=" + lore;
	}
}
