/*
 * Hands items to players and turns a stack into blocks in steps of nine. Every give path ends in
 * giveOrDrop, which adds the stack to the inventory and drops whatever did not fit at the player's
 * location. overflow is an instance field that each convertToBlock call overwrites.
 */
package ngx.API;

import java.util.ArrayList;
import java.util.List;

import ngx.main.MainClass;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class APIinventory {

	MainClass m = MainClass.getMain();
	
	int overflow;
	
	public void convertToBlock(ItemStack item, Player p, Material BlockItem, Material overflowItem, int amount) {
		// Tiers are checked from the largest down, so the highest tier the stack reaches wins. For
		// example, 30 items hit the 27 tier: overflow is 3, amount*3 blocks are given, then 3
		// overflow items. Everything above 36 comes back as overflow, so 64 items give overflow
		// 28. Fewer than 9 items changes nothing.
		if(item.getAmount() >= 36) {
			overflow = item.getAmount() - 36;
			// The source stack is taken out before the blocks are given, so the player does not
			// keep both.
			p.getInventory().remove(item);
			GiveItem(p, BlockItem, amount*4);
			// An exact multiple of nine gives no overflow item at all.
			if(overflow != 0) GiveItem(p, overflowItem, overflow);
		}else if(item.getAmount() >= 27) {
			overflow = item.getAmount() - 27;
			p.getInventory().remove(item);
			GiveItem(p, BlockItem, amount*3);
			if(overflow != 0) GiveItem(p, overflowItem, overflow);
		}else if(item.getAmount() >= 18) {
			overflow = item.getAmount() - 18;
			p.getInventory().remove(item);
			GiveItem(p, BlockItem, amount*2);
			if(overflow != 0) GiveItem(p, overflowItem, overflow);
		}else if(item.getAmount() >= 9) {
			overflow = item.getAmount() - 9;
			p.getInventory().remove(item);
			GiveItem(p, BlockItem, amount);
			if(overflow != 0) GiveItem(p, overflowItem, overflow);
		}
	}

	public void GiveItem(Player p, Material item, int amount) {
		giveOrDrop(p, new ItemStack(item, amount));
	}
	
	public void GiveItem(Player p, Material item, int amount, String name, String lore) {
		ItemStack Item = new ItemStack(item, amount);	
		ItemMeta Itemmeta = Item.getItemMeta();
		Itemmeta.setDisplayName(name);
		List<String> Itemlore = new ArrayList<String>();
		Itemlore.add(lore);
		Itemmeta.setLore(Itemlore);
		Item.setItemMeta(Itemmeta);
		Itemlore.clear();
		giveOrDrop(p, Item);
	}
	
		public void GiveItem(Player p, Material item, int amount, String name, List<String> lore) {
			ItemStack Item = new ItemStack(item, amount);	
			ItemMeta Itemmeta = Item.getItemMeta();
			Itemmeta.setDisplayName(name);
			Itemmeta.setLore(lore);
			Item.setItemMeta(Itemmeta);
			// This empties the caller's list after use, so a caller cannot reuse the list
			// expecting its old contents.
			lore.clear();
			giveOrDrop(p, Item);
		}
	
	/**
	 * What does not fit in the inventory is dropped at the player's feet.
	 */
	private void giveOrDrop(Player p, ItemStack item) {
		// addItem returns the stacks it could not place, and each one is dropped at the player's
		// location.
		for(ItemStack left : p.getInventory().addItem(item).values()) {
			p.getLocation().getWorld().dropItemNaturally(p.getLocation(), left);
		}
	}
	
}
