package ngx.API;

import ngx.main.MainClass;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class APIchat {

	MainClass m = MainClass.getMain();
	
	/**
	 * Converts a regular chat message to a readable ingame chat message. (Replaces alternate color codes, etc.)
	 * @param msg String you like to convert. (ex. Config messages)
	 * @return a readable ingame chat string.
	 */
	public String convert(String msg) {
		// %player% becomes the online player count, not a name; with 12 online, "%player% online"
		// reads "12 online".
		msg = msg.replace("%player%", Integer.toString(m.getServer().getOnlinePlayers().size()));
		msg = msg.replace("%>>", "\u00BB");
		// Placeholders are replaced before the '&' color codes are translated.
		return ChatColor.translateAlternateColorCodes('&', msg);
	}
	
	/**
	 * Sends a message to the player converted to a readable ingame chat message. (Replaces alternate color codes, etc.)
	 * @param p Player you want to sent the message to.
	 * @param msg String you like to convert. (ex. Config messages)
	 */
	public void sendMsg(Player p, String msg) {
		// Same three steps as convert; keep both in step when one changes.
		msg = msg.replace("%player%", Integer.toString(m.getServer().getOnlinePlayers().size()));
		msg = msg.replace("%>>", "\u00BB");
		msg = ChatColor.translateAlternateColorCodes('&', msg);
		p.sendMessage(msg);
	}
	
}
