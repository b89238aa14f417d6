package ngx.listener;

import ngx.main.MainClass;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.PluginEnableEvent;

/**
 * Calls MainClass.onEnabled when the server has enabled this plug-in.
 */
public class PluginEnabledEvent implements Listener {

	@EventHandler
	public void onPluginEnable(PluginEnableEvent e) {
		if (e.getPlugin() == MainClass.getMain()) {
			MainClass.getMain().onEnabled();
		}
	}

}
