/*
 * Base add-on type holding name, version, website, dependency and author metadata, with lifecycle
 * hooks that do nothing here. The loader calls settings, onLoad, onEnable and onEnabled in turn,
 * and onDisable on shutdown or reload; an add-on still lacking a name or version after settings is
 * not loaded. The register methods hook listeners and commands into MainClass so disableAddons can
 * undo them.
 */
package ngx.loader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ngx.interfaces.IAddon;
import ngx.interfaces.IAddonCommand;
import ngx.main.MainAPI;
import ngx.main.MainClass;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;

public class NGXaddon implements IAddon {

	private String name;
	private String description;
	private String version;
	private String website;
	private List<String> depend;
	private List<String> authors;

	MainClass m = MainClass.getMain();
	MainAPI mainApi = MainAPI.getAPI();

	@Override
	public void settings() {

	}

	@Override
	public void onLoad() {

	}

	@Override
	public void onEnable() {

	}

	@Override
	public void onEnabled() {

	}

	@Override
	public void onDisable() {

	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public String getVersion() {
		return this.version;
	}

	@Override
	public List<String> getDependencies() {
		return this.depend;
	}

	@Override
	public String getWebsite() {
		return this.website;
	}

	@Override
	public List<String> getAuthors() {
		return this.authors;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public void setDependencies(List<String> list) {
		this.depend = list;
	}

	@Override
	public void setDependencies(String depend) {
		// The single-value setters replace any earlier list with a new one-element list.
		List<String> list = new ArrayList<String>();
		list.add(depend);
		this.depend = list;
	}

	@Override
	public void setWebsite(String website) {
		this.website = website;
	}

	@Override
	public void setAuthors(String author) {
		List<String> list = new ArrayList<String>();
		list.add(author);
		this.authors = list;
	}

	@Override
	public void setAuthors(List<String> list) {
		this.authors = list;
	}

	@Override
	public void log(String message) {
		System.out.println("[" + this.name + "] " + message);
	}

	public void register(Listener l) {
		// Events are registered under the core plugin, and recording the listener lets
		// disableAddons unregister it.
		Bukkit.getPluginManager().registerEvents(l, m);
		m.listener.add(l);
	}

	public void register(IAddonCommand cx, String cmd) {
		mainApi.APIcm.registerCommand(cmd);
		// The executor goes into MainClass.command, whose onCommand passes every command to it.
		m.command.put(cmd, cx);
	}

	@Override
	public File getDatafolder() {
		File f = new File(mainApi.APIb.getRootFolder() + "/addons/" + this.name);
		if (!f.exists()) {
			f.mkdirs();
		}
		return f;
	}
}
