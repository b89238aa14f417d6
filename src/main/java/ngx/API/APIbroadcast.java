/*
 * Sends the same message to each online player, one at a time, through the API's sendMsg helper.
 */
package ngx.API;

import ngx.main.MainAPI;
import ngx.main.MainClass;

import org.bukkit.entity.Player;

public class APIbroadcast {

	MainClass m = MainClass.getMain();
	MainAPI api = MainAPI.getAPI();
	
	public void broadcast(String msg) {
		for(Player p : m.getServer().getOnlinePlayers()) {
			api.APIc.sendMsg(p, msg);
		}
	}
	
}
