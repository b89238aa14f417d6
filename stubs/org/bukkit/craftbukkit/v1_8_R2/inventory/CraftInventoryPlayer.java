/* Stand-in: CraftBukkit v1_8_R2, not served. */
package org.bukkit.craftbukkit.v1_8_R2.inventory;

import java.util.HashMap;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** 36 slots of stacks of up to 64. */
public class CraftInventoryPlayer implements PlayerInventory {

	private final ItemStack[] items = new ItemStack[36];

	@Override
	public ItemStack getItem(int index) {
		return items[index];
	}

	@Override
	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	@Override
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < add.length; i++) {
			int amount = add[i].getAmount();
			// first pass: stacks of the same item; second pass: empty slots
			for (int pass = 0; pass < 2; pass++) {
				for (int s = 0; s < items.length && amount > 0; s++) {
					if (pass == 0 ? add[i].isSimilar(items[s]) : items[s] == null) {
						if (items[s] == null) {
							items[s] = add[i].clone();
							items[s].setAmount(0);
						}
						// Every stack is capped at 64 here; Bukkit caps at the material's own
						// maximum, such as 16 for ender pearls.
						int n = Math.min(amount, 64 - items[s].getAmount());
						items[s].setAmount(items[s].getAmount() + n);
						amount -= n;
					}
				}
			}
			if (amount > 0) {
				ItemStack rest = add[i].clone();
				rest.setAmount(amount);
				left.put(i, rest);
			}
		}
		return left;
	}

	@Override
	public void remove(ItemStack item) {
		for (int s = 0; s < items.length; s++) {
			if (item.equals(items[s])) {
				items[s] = null;
			}
		}
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		for (int s = 0; s < items.length; s++) {
			if (items[s] != null) {
				b.append(" [").append(s).append("] ").append(items[s]);
			}
		}
		return b.length() == 0 ? " empty" : b.toString();
	}
}
