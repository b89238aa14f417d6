/*
 * Finds jar files in the addons folder under the root folder, builds one add-on per jar, and
 * drives the add-on lifecycle through MainClass's shared lists. loadAddons fills loaded, enabled
 * and disabled; enableAddons and startupAddons call each loaded add-on's onEnable and onEnabled
 * hooks, in that order; disableAddons calls onDisable, empties loaded and unregisters every add-on
 * command and recorded listener.
 */
package ngx.loader;

import java.io.File;
import java.io.FileFilter;
import java.util.Iterator;

import ngx.main.MainAPI;
import ngx.main.MainClass;
import ngx.parser.ClassParser;

import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;

public class AddonLoader {
	
	MainClass m  = MainClass.getMain();
	MainAPI api	 = MainAPI.getAPI();
	
	
	/**
	 * Creates the folder if missing and keeps only names ending in .jar; the result is null when
	 * the folder cannot be listed.
	 */
	private File[] getAddons() {
		File addonDir = new File(api.APIb.getRootFolder() + "/addons");
		if (!addonDir.exists()) {
			addonDir.mkdirs();
		}

		File[] jars = addonDir.listFiles(new FileFilter() {
			public boolean accept(File pathname) {
				return pathname.getName().endsWith(".jar");
			}
		});
		return jars;
	}

	public void loadAddons(){
		m.notloaded.clear();
		m.enabled.clear();
		m.disabled.clear();
		try{
		if( getAddons() == null || getAddons().length == 0){
			m.log.info("No add-ons were loaded, addons folder is empty.");
			return;
		}
		for (final File f : getAddons()) {
			try{
			NGXaddon addon = new ClassParser(getClass().getClassLoader(), f).getInstance();
			// settings runs before the checks because it is where an add-on can set its name and
			// version; either left null sends it to notloaded and disabled instead of onLoad.
			addon.settings();
			if(addon.getName() == null){
				m.notloaded.add(addon);
				m.disabled.add("Null" + " - " + "NameReturnedNull");
				m.log.info("Failed to load addon" + ", because name returned null");
				continue;
			}
			if(addon.getVersion() == null){
				m.notloaded.add(addon);
				m.disabled.add(addon.getName() + " - " + "VersionReturnedNull");
				m.log.info("Failed to load " + addon.getName() + ", because version returned null");
				continue;
			}
			addon.onLoad();
			m.loaded.add(addon);
			m.enabled.add(addon.getName());
			}catch (Exception e){
				// A jar that fails is listed as disabled, and the others still load.
				m.disabled.add(f.getName() + " - " + e.getClass().getSimpleName());
				e.printStackTrace();
			}
		}
		m.log.info("All add-ons were preloaded successfully:");
		if(!m.enabled.isEmpty()){
			m.log.info("Loaded: " + m.enabled.toString().replace("[", "").replace("]", ""));
		}
		if(!m.disabled.isEmpty()){
			m.log.info("Disabled: " + m.disabled.toString().replace("[", "").replace("]", ""));
		}
	}catch (Exception e){
		e.printStackTrace();
	}
	}
	
	
	public void enableAddons(){
		for(NGXaddon addon : m.loaded){
			addon.onEnable();
		}
	}
	
	public void startupAddons(){
		for(NGXaddon addon : m.loaded){
			addon.onEnabled();
		}
	}
	
	public void disableAddons(){
		for(Iterator<NGXaddon> iterator = m.loaded.iterator(); iterator.hasNext();){
			NGXaddon addon = iterator.next();
			addon.onDisable();
			// Removing through the iterator avoids a ConcurrentModificationException while loaded
			// is emptied.
			iterator.remove();
		}
		api.APIcm.unregisterAllCommands();
		for(Listener l : m.listener){
			HandlerList.unregisterAll(l);
		}
		m.listener.clear();
		
	}

	
	
	
}
