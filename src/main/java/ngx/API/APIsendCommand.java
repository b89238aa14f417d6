/*
 * Runs a command line as the console or as a given player through the server's dispatcher, so each
 * sender's own permissions apply.
 */
package ngx.API;

import ngx.main.MainClass;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class APIsendCommand {

	MainClass m = MainClass.getMain();
	
	public void sendConsole(String input) {
		Bukkit.getServer().dispatchCommand(m.getServer().getConsoleSender(), input);
	}
	
	public void sendPlayer(Player player, String input) {
		Bukkit.getServer().dispatchCommand(player, input);
	}
	
}
