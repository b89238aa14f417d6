/*
 * Bukkit plugin entry point that owns the shared add-on state and starts the API and loader.
 * onLoad builds MainAPI and the loader and preloads add-ons, onEnable enables them and registers
 * the addons command and listeners, and onDisable shuts them down. onCommand fans every command
 * out to the executors that add-ons registered.
 */
package ngx.main;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ngx.API.APIconfig;
import ngx.commands.Addons;
import ngx.interfaces.IAddonCommand;
import ngx.listener.PluginEnabledEvent;
import ngx.loader.AddonLoader;
import ngx.loader.NGXaddon;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class MainClass extends JavaPlugin {
	private static MainClass m;

	public AddonLoader loader;
	public log log;

	public APIconfig PlayerData;

	/**
	 * Add-ons rejected for a missing name or version; loaded holds those that passed and receive
	 * the lifecycle hooks.
	 */
	public List<NGXaddon> notloaded  	= new ArrayList<NGXaddon>();
	public List<NGXaddon> loaded  		= new ArrayList<NGXaddon>();
	/**
	 * Display strings for /addons: names of loaded add-ons, and for the others a name or jar file
	 * plus the failure reason.
	 */
	public List<String> enabled  		= new ArrayList<String>();
	public List<String> disabled  		= new ArrayList<String>();
	public Map<String, IAddonCommand> command  		= new HashMap<String, IAddonCommand>();
	public List<String> addonCommands 	= new ArrayList<String>();
	public List<Listener> listener 		= new ArrayList<Listener>();

	MainAPI api;

	public static MainClass getMain() {
		return m;
	}

	public void registerClasses() {
		this.loader = new AddonLoader();
		this.log = new log();
	}

	public void registerListeners() {
		api.APIr.register(new PluginEnabledEvent());
		// Kept out of this.listener, which /addons reload unregisters.
		getServer().getPluginManager().registerEvents(api.APIpd, this);
		getServer().getPluginManager().registerEvents(api.APItp, this);
	}

	public void registerCommands() {
		api.APIr.register(new Addons(), "addons");
	}

	@Override
	public void onLoad() {
		// Must come first, because MainAPI and AddonLoader read getMain() in their field
		// initializers.
		m = this;
		this.api = new MainAPI();
		// Runs after MainAPI is built, because AddonLoader's field initializer reads
		// MainAPI.getAPI().
		registerClasses();
		api.APIpd.setupPlayerdata();
		loader.loadAddons();
	}

	@Override
	public void onEnable() {
		loader.enableAddons();
		registerCommands();
		registerListeners();
	}
	
	public void onEnabled() {
		loader.startupAddons();
		this.log.info("NGX-CORE version " + m.getDescription().getVersion() + " was successfully enabled!");
	}

	@Override
	public void onDisable() {
		loader.disableAddons();
		this.log.info("NGX-CORE version " + m.getDescription().getVersion() + " was successfully disabled!");
		// Cleared only after the log line, which still reads the version through m.
		m = null;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Every addon executor receives every command regardless of name, so each must check
		// cmd.getName() itself. The command is handled when any of them returns true.
		boolean handled = false;
		for(IAddonCommand executor : this.command.values()){
			handled |= executor.onCommand(sender, cmd, label, args);
		}
		return handled;
	}

}
