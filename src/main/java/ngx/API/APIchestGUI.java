/*
 * Places items into chest-style inventories by grid position, with column x and row y both counted
 * from 1 and nine slots to a row. All three overloads build a stack from material, amount and data
 * value; two also set a display name and lore, from a single line or from a ready list.
 */
package ngx.API;

import java.util.ArrayList;

import ngx.main.MainClass;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class APIchestGUI {

	MainClass m = MainClass.getMain();
	
	public void addItem(Inventory inv, Material item, int amount, int itemdata, int x, int y) {
		// itemdata is cast to short, so a value outside the short range wraps around.
		ItemStack Item = new ItemStack(item, amount, (short) itemdata);
		// Turns the 1-based column and row into a slot index; for example x=3, y=2 gives
		// (3-1)+(2-1)*9 = 11.
		int loc = (x - 1) + ((y - 1) * 9);
		inv.setItem(loc, Item);
	}
	
	@SuppressWarnings("deprecation")
	public void addItem(Inventory inv, String name, String lore, Material item, int amount, int itemdata, int x, int y) {
		ItemStack Item = new ItemStack(item, amount, (short) itemdata);
		ItemMeta Itemmeta = Item.getItemMeta();
		Itemmeta.setDisplayName(name);
		ArrayList<String> Itemlore = new ArrayList<String>();
		// The single lore string becomes a one-line lore list.
		Itemlore.add(lore);
		Itemmeta.setLore(Itemlore);
		Item.setItemMeta(Itemmeta);
		int loc = (x - 1) + ((y - 1) * 9);
		inv.setItem(loc, Item);	
	}
	
	@SuppressWarnings("deprecation")
	public void addItem(Inventory inv, String name, ArrayList<String> lore, Material item, int amount, int itemdata, int x, int y) {
		ItemStack Item = new ItemStack(item, amount, (short) itemdata);
		ItemMeta Itemmeta = Item.getItemMeta();
		Itemmeta.setDisplayName(name);
		Itemmeta.setLore(lore);
		Item.setItemMeta(Itemmeta);
		int loc = (x - 1) + ((y - 1) * 9);
		inv.setItem(loc, Item);	
	}
	
}
