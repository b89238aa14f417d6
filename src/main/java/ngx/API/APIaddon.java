/*
 * Fetches the main plugin instance once at construction and keeps a protected string list open to
 * subclasses.
 */
package ngx.API;

import java.util.ArrayList;
import java.util.List;

import ngx.main.MainClass;

public class APIaddon {

	MainClass m;
	protected List<String> list = new ArrayList<String>();
	
	public APIaddon() {
		m = MainClass.getMain();
	}
	
	public void getLoadedAddons() {
		
	}
	
}
