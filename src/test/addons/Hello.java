/*
 * A test add-on that logs each of its lifecycle hooks and every chat line, and answers /hello.
 * During onEnable it registers itself as the executor for "hello" and as an event listener, so
 * both of these stop when the add-on is disabled.
 */
import ngx.interfaces.IAddonCommand;
import ngx.loader.NGXaddon;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * An example add-on: logs its hooks and the chat, and answers /hello.
 */
public class Hello extends NGXaddon implements IAddonCommand, Listener {

	@Override
	public void settings() {
		setName("Hello");
		setVersion("1.0");
	}

	@Override
	public void onLoad() {
		log("onLoad");
		// AddonsTest checks this path against addons/Hello under the server root.
		log("folder " + getDatafolder());
	}

	@Override
	public void onEnable() {
		log("onEnable");
		// Registers this object as the executor for the command name "hello".
		register(this, "hello");
		register(this);
	}

	@Override
	public void onEnabled() {
		log("onEnabled");
	}

	@Override
	public void onDisable() {
		log("onDisable");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Executors are handed every add-on command, so the name is checked here. For example,
		// /hello a b from Alice replies "Hello, Alice! /hello a b".
		if (cmd.getName().equals("hello")) {
			sender.sendMessage("Hello, " + sender.getName() + "! /" + label + " " + String.join(" ", args));
		}
		// Returns true for every command it is handed. AddonsTest checks that no bare usage line
		// follows the reply.
		return true;
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		log(e.getPlayer().getName() + " said " + e.getMessage());
	}
}
