package ngx.API;

import java.io.File;

import ngx.main.MainClass;

public class APIconfigManager {

	MainClass m;

	public APIconfigManager(MainClass m) {
		this.m = m;
	}

	/**
	 * A YAML file of that name in the plug-in's data folder, read now if it exists.
	 */
	public APIconfig getNewConfig(String file) {
		return new APIconfig(new File(m.getDataFolder(), file));
	}

}
