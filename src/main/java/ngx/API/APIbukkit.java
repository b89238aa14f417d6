/*
 * Reads two facts from the running server: the name of every loaded plugin and the absolute path
 * of the world folder.
 */
package ngx.API;

import java.util.ArrayList;
import java.util.List;

import ngx.main.MainClass;

import org.bukkit.plugin.Plugin;

public class APIbukkit {

	MainClass m = MainClass.getMain();
	
	public List<String> getPluginList() {
		List<String> pluginList = new ArrayList<String>();
		
		Plugin[] plugins = m.getServer().getPluginManager().getPlugins();
		
		for(Plugin plugin : plugins) {
			pluginList.add(plugin.getName());
		}
		
		// The list is built new on each call, so changing it does not touch the server's plugins.
		return pluginList;
	}
	
	public String getRootFolder() {
		return m.getServer().getWorldContainer().getAbsolutePath();
	}
	
}
