/* Stand-in: CraftBukkit v1_8_R2 and the start, not served. */
package org.bukkit.craftbukkit.v1_8_R2;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.minecraft.server.v1_8_R2.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.PluginCommandYamlParser;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.craftbukkit.v1_8_R2.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R2.scheduler.CraftScheduler;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.server.PluginEnableEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/** A server on a folder (its world container) with one world, "world", and the plug-in on the class path. */
public class CraftServer implements Server {

	private final File container;
	private final CraftWorld world = new CraftWorld("world");
	private final Map<String, CraftPlayer> players = new LinkedHashMap<String, CraftPlayer>();
	private final SimplePluginManager pluginManager = new SimplePluginManager();
	private final CraftScheduler scheduler = new CraftScheduler();
	private final SimpleCommandMap commandMap = new SimpleCommandMap();
	private final ConsoleCommandSender console = new ConsoleCommandSender() {
		public void sendMessage(String message) {
			System.out.println("[to CONSOLE] " + message);
		}

		public boolean hasPermission(String name) {
			return true;
		}

		public String getName() {
			return "CONSOLE";
		}
	};
	private JavaPlugin plugin;

	public CraftServer(File container) {
		this.container = container;
		HandlerList.unregisterAll();
		Bukkit.setServer(this);
	}

	/** The start: a server on the folder args[0], then console lines until "stop" or the end of input. */
	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer(new File(args.length > 0 ? args[0] : "."));
		server.loadPlugin();
		BlockingQueue<String> lines = new LinkedBlockingQueue<String>();
		Thread reader = new Thread(() -> {
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
			try {
				for (String line; (line = in.readLine()) != null;) {
					lines.add(line);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		// console lines and 20 ticks a second, on this one thread
		for (long next = System.currentTimeMillis();;) {
			String line = lines.poll(Math.max(0, next - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
			if (line != null && line.trim().equals("stop")) {
				break;
			} else if (line != null) {
				server.line(line);
			}
			if (System.currentTimeMillis() >= next) {
				server.tick();
				next += 50;
			}
		}
		server.shutdown();
	}

	/** Reads plugin.yml from the class path, creates the plug-in, registers its commands, loads and enables it. */
	public void loadPlugin() throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.init(this, description, new File(container, "plugins/" + description.getName()));
		pluginManager.addPlugin(plugin);
		for (Command command : PluginCommandYamlParser.parse(plugin)) {
			commandMap.register(description.getName(), command);
		}
		plugin.onLoad();
		plugin.onEnable();
		pluginManager.callEvent(new PluginEnableEvent(plugin));
	}

	public void shutdown() {
		// Only onDisable runs here; Bukkit's disable also cancels the plug-in's tasks, unregisters
		// its listeners and fires PluginDisableEvent.
		plugin.onDisable();
	}

	public void tick() {
		scheduler.mainThreadHeartbeat();
	}

	/** The player of that name, who joins at the world's spawn on first use. */
	public CraftPlayer getPlayer(String name) {
		// Unlike Bukkit, which gives null for a name with no online player, this creates and
		// spawns that player.
		if (!players.containsKey(name)) {
			EntityPlayer entity = new EntityPlayer(world.getHandle(), name);
			world.getHandle().addEntity(entity);
			players.put(name, entity.getBukkitEntity());
		}
		return players.get(name);
	}

	/** One console line: "op NAME", "NAME /command args", "NAME move X Y Z [YAW PITCH]", "NAME damage", "NAME inv" or "NAME text". */
	public void line(String line) {
		String[] words = line.trim().split(" +", 2);
		if (words.length < 2) {
			System.out.println("Lines: op NAME | NAME /command args | NAME move X Y Z [YAW PITCH] | NAME damage | NAME inv | NAME text | stop");
			return;
		}
		if (words[0].equals("op")) {
			getPlayer(words[1]).setOp(true);
			System.out.println("Made " + words[1] + " a server operator");
			return;
		}
		CraftPlayer p = getPlayer(words[0]);
		String[] a = words[1].split(" +");
		try {
			if (words[1].startsWith("/")) {
				PlayerCommandPreprocessEvent e = new PlayerCommandPreprocessEvent(p, words[1]);
				pluginManager.callEvent(e);
				if (!e.isCancelled()) {
					dispatchCommand(p, e.getMessage().substring(1));
				}
			} else if (a[0].equals("move") && a.length >= 4) {
				Location from = p.getLocation();
				boolean turn = a.length >= 6;
				Location to = new Location(world, Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]),
						turn ? Float.parseFloat(a[4]) : from.getYaw(), turn ? Float.parseFloat(a[5]) : from.getPitch());
				p.setLocation(to);
				PlayerMoveEvent e = new PlayerMoveEvent(p, from, to);
				pluginManager.callEvent(e);
				if (e.isCancelled()) {
					p.teleport(from);
				}
			} else if (words[1].equals("damage")) {
				pluginManager.callEvent(new EntityDamageEvent(p));
			} else if (words[1].equals("inv")) {
				System.out.println("[to " + p.getName() + "] inventory" + p.getInventory());
			} else {
				// The chat event is called on the main thread and marked synchronous, where Bukkit
				// fires it from the client's connection thread.
				AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(false, p, words[1], new LinkedHashSet<Player>(players.values()));
				pluginManager.callEvent(e);
				if (!e.isCancelled()) {
					for (Player r : e.getRecipients()) {
						r.sendMessage("<" + p.getName() + "> " + e.getMessage());
					}
				}
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	public SimpleCommandMap getCommandMap() {
		return commandMap;
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		// Every name ever used in a line stays online here, since no player ever leaves.
		return Collections.unmodifiableCollection(players.values());
	}

	@Override
	public SimplePluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public CraftScheduler getScheduler() {
		return scheduler;
	}

	@Override
	public File getWorldContainer() {
		return container;
	}

	@Override
	public List<World> getWorlds() {
		return Collections.<World>singletonList(world);
	}

	@Override
	public World getWorld(String name) {
		// Exact, case-sensitive match here; CraftBukkit looks worlds up by the lowercased name.
		return world.getName().equals(name) ? world : null;
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		Command command = commandMap.getCommand(name);
		return command instanceof PluginCommand ? (PluginCommand) command : null;
	}

	/** Runs the command line as the sender; an unknown command gets the server's reply. */
	@Override
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		if (commandMap.dispatch(sender, commandLine)) {
			return true;
		}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
		return false;
	}
}
