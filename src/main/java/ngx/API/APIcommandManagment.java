package ngx.API;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Map;

import ngx.main.MainClass;

import org.bukkit.command.PluginCommand;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.craftbukkit.v1_8_R2.CraftServer;
import org.bukkit.plugin.Plugin;

public class APIcommandManagment {

	MainClass m = MainClass.getMain();

	/**
	 * Puts a command owned by this plug-in on the server, so its runs reach MainClass.onCommand.
	 */
	public void registerCommand(String name) {
		try {
			Constructor<PluginCommand> c = PluginCommand.class.getDeclaredConstructor(String.class, Plugin.class);
			c.setAccessible(true);
			getCommandMap().register(m.getName(), c.newInstance(name, m));
			m.addonCommands.add(name);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Takes every command put on by registerCommand off the server, with its add-on executors.
	 */
	public void unregisterAllCommands() {
		try {
			Field f = SimpleCommandMap.class.getDeclaredField("knownCommands");
			f.setAccessible(true);
			Map<?, ?> known = (Map<?, ?>) f.get(getCommandMap());
			for (String name : m.addonCommands) {
				known.remove(name.toLowerCase());
				known.remove(m.getName().toLowerCase() + ":" + name.toLowerCase());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		m.addonCommands.clear();
		m.command.clear();
	}

	private SimpleCommandMap getCommandMap() {
		return ((CraftServer) m.getServer()).getCommandMap();
	}

}
