/*
 * Wraps one YAML file on disk. The constructor loads it at once, and the getters and setters work
 * only on the copy held in memory. Nothing reaches the file until saveConfig runs, and
 * reloadConfig reads the file again, so any changes not yet saved are lost.
 */
package ngx.API;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * A YAML file read on dotted paths such as "Alice.ChatMuted".
 */
public class APIconfig {

	private File file;
	private YamlConfiguration config;

	public APIconfig(File file) {
		this.file = file;
		reloadConfig();
	}

	public String getString(String path) {
		return config.getString(path);
	}

	public int getInt(String path) {
		return config.getInt(path);
	}

	public double getDouble(String path) {
		return config.getDouble(path);
	}

	public boolean contains(String path) {
		return config.contains(path);
	}

	public void set(String path, Object value) {
		config.set(path, value);
	}

	/**
	 * Setting a path to null deletes its key, so contains then gives false.
	 */
	public void removeKey(String path) {
		config.set(path, null);
	}

	public void saveConfig() {
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(file);
	}

}
