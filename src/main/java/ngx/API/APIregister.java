/*
 * Connects listeners and commands to the main plugin. Listeners are registered with the plugin
 * manager and also added to m.listener, and executors are attached to commands looked up by name.
 */
package ngx.API;

import ngx.main.MainClass;

import org.bukkit.command.CommandExecutor;
import org.bukkit.event.Listener;

public class APIregister {

	MainClass m = MainClass.getMain();
	
	public void register(Listener l) {
		m.getServer().getPluginManager().registerEvents(l, m);
		m.listener.add(l);
	}
	
	public void register(CommandExecutor cx, String cmd) {
		m.getCommand(cmd).setExecutor(cx);
	}
	
	public void register(CommandExecutor cx, String cmd, String noPermissionMsg) {
		m.getCommand(cmd).setExecutor(cx);
		m.getCommand(cmd).setPermissionMessage(noPermissionMsg);
	}
	
}
