/**
 * A test add-on that only overrides settings, giving a name and a version.
 */
public class Bye extends ngx.loader.NGXaddon {

	@Override
	public void settings() {
		setName("Bye");
		setVersion("1.0");
	}
}
