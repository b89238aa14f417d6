package ngx.main;

/**
 * Writes the plug-in's info lines, the way NGXaddon.log does for an add-on.
 */
public class log {

	public void info(String message) {
		System.out.println("[" + MainClass.getMain().getName() + "] " + message);
	}

}
