/*
 * Keeps per-player data in a Playerdata.yml config held on the main plugin, keyed as name.info,
 * and acts on it as an event listener. setupPlayerdata must run before anything else, since every
 * accessor reads m.PlayerData. Each setter and remover saves and reloads the file after its
 * change. Three marker keys drive the handlers: ChatMuted and CommandMuted cancel chat or
 * commands, and Freezed holds a player in the block they stand in. Players in ignored are taken
 * off the recipients of every chat message.
 */
package ngx.API;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ngx.main.MainAPI;
import ngx.main.MainClass;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class APIplayerData implements Listener{

	/**
	 * A CopyOnWriteArrayList lets the async chat handler iterate while ignore or unignore change
	 * the list from other threads, without a ConcurrentModificationException.
	 */
	public List<Player> ignored = new CopyOnWriteArrayList<Player>();
	
	MainClass m = MainClass.getMain();
	MainAPI api = MainAPI.getAPI();
	
	public void setupPlayerdata() {
		m.PlayerData = api.APIcfgm.getNewConfig("Playerdata.yml");
	}
	
	/**
	 * Keys come from the player's current name, so stored data does not follow a name change.
	 */
	public String checkInfo(String info, Player player) {
		return m.PlayerData.getString(player.getName() + "." + info);
	}
	
	public String checkInfo(String info, String name) {
		return m.PlayerData.getString(name + "." + info);
	}
	
	public double checkDouble(String info, Player player) {
		return m.PlayerData.getDouble(player.getName() + "." + info);
	}
	
	public double checkDouble(String info, String name) {
		return m.PlayerData.getDouble(name + "." + info);
	}
	
	public int getInt(String info, Player player) {
		return m.PlayerData.getInt(player.getName() + "." + info);
	}
	
	public int getInt(String info, String name) {
		return m.PlayerData.getInt(name + "." + info);
	}
	
	public String getInfo(String info, Player player) {
		return m.PlayerData.getString(player.getName() + "." + info);
	}
	
	public String getInfo(String info, String name) {
		return m.PlayerData.getString(name + "." + info);
	}
	
	public double getDouble(String info, Player player) {
		return m.PlayerData.getDouble(player.getName() + "." + info);
	}
	
	public double getDouble(String info, String name) {
		return m.PlayerData.getDouble(name + "." + info);
	}
	
	/**
	 * Every write goes to disk at once, so a run of setInfo calls saves and reloads once per call.
	 */
	public void setInfo(String info, Player player, String input) {
		m.PlayerData.set(player.getName() + "." + info, input);
		m.PlayerData.saveConfig();
		m.PlayerData.reloadConfig();
	}
	
	public void setInfo(String info, Player player, int input) {
		m.PlayerData.set(player.getName() + "." + info, input);
		m.PlayerData.saveConfig();
		m.PlayerData.reloadConfig();
	}
	
	public void setInfo(String info, Player player, double input) {
		m.PlayerData.set(player.getName() + "." + info, input);
		m.PlayerData.saveConfig();
		m.PlayerData.reloadConfig();
	}
	
	public void setInfo(String info, String name, String input) {
		m.PlayerData.set(name + "." + info, input);
		m.PlayerData.saveConfig();
		m.PlayerData.reloadConfig();
	}
	
	public void setInfo(String info, String name, int input) {
		m.PlayerData.set(name + "." + info, input);
		m.PlayerData.saveConfig();
		m.PlayerData.reloadConfig();
	}
	
	public void setInfo(String info, String name, double input) {
		m.PlayerData.set(name + "." + info, input);
		m.PlayerData.saveConfig();
		m.PlayerData.reloadConfig();
	}
	
	public void removeInfo(String info, Player player) {
		m.PlayerData.removeKey(player.getName() + "." + info);
		m.PlayerData.saveConfig();
		m.PlayerData.reloadConfig();
	}
	
	public void removeInfo(String info, String name) {
		m.PlayerData.removeKey(name + "." + info);
		m.PlayerData.saveConfig();
		m.PlayerData.reloadConfig();
	}
	
	public boolean checkExistance(Player player) {
		if(m.PlayerData.contains(player.getName())) {
			return true;
		}else {
			return false;
		}
	}
	
	public boolean checkExistance(String name) {
		if(m.PlayerData.contains(name)) {
			return true;
		}else {
			return false;
		}
	}
	
	/**
	 * Adding the same player twice stores two entries, and unignore then removes only one of them.
	 */
	public void ignore(Player player) {
		ignored.add(player);
	}
	
	public void unignore(Player player) {
		ignored.remove(player);
	}
	
	/**
	 * HIGHEST runs after lower-priority listeners, so this cancel overrides what they decided.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void ChatMuted(AsyncPlayerChatEvent e) {
		// Only presence matters here: any non-null value at the key mutes chat.
		if(checkInfo("ChatMuted", e.getPlayer()) != null) {
			e.setCancelled(true);
			e.getPlayer().sendMessage(api.APIc.convert("&8&l[&4!&8&l] &4Chat is disabled while you are in a event."));
		}
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void CommandMuted(PlayerCommandPreprocessEvent e) {
		if(checkInfo("CommandMuted", e.getPlayer()) != null) {
			e.setCancelled(true);
			e.getPlayer().sendMessage(api.APIc.convert("&8&l[&4!&8&l] &4Commands are disabled while you are in a event."));
		}
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void Ignored(AsyncPlayerChatEvent e) {
		for(Player p : ignored) {
			// Removing ignored players from the recipients means they stop receiving others' chat;
			// their own messages still go out.
			e.getRecipients().remove(p);
		}
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void Freezed(PlayerMoveEvent e) {
		if(checkInfo("Freezed", e.getPlayer()) != null) {
			Location from = e.getFrom();
	        Location to = e.getTo();
	        // Only X and Z block changes count, so jumping, falling and turning in place are
	        // allowed.
	        double x = Math.floor(from.getX());
	        double z = Math.floor(from.getZ());
	        if (!(Math.floor(to.getX()) == x && Math.floor(to.getZ()) == z)) {
	            // The player is moved to the centre of the starting block, keeping Y, yaw and
	            // pitch. For example, from x 10.3 to 11.1 crosses a block, so they are teleported
	            // to x 10.5.
	            x += 0.5;
	            z += 0.5;
	            e.getPlayer().teleport(new Location(from.getWorld(), x, from.getY(), z, from.getYaw(), from.getPitch()));
	        }
		}
	}
	
}
