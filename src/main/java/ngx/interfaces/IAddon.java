/*
 * Defines what an add-on provides: hooks for its loading and enabling stages, getters and setters
 * for its name, version, dependencies, website and authors, which take a single value or a list,
 * and a log method and data folder of its own.
 */
package ngx.interfaces;

import java.io.File;
import java.util.List;

public interface IAddon {

	void settings();

	void onLoad();

	void onEnable();

	void onEnabled();

	void onDisable();

	String getName();

	String getVersion();

	List<String> getDependencies();

	String getWebsite();

	List<String> getAuthors();

	void setName(String name);

	void setVersion(String version);

	void setDependencies(List<String> list);

	void setDependencies(String depend);

	void setWebsite(String website);

	void setAuthors(String author);

	void setAuthors(List<String> list);

	void log(String message);

	File getDatafolder();

}
