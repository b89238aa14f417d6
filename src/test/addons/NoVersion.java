/**
 * A test add-on named Broken that sets no version, so the loader rejects it.
 */
public class NoVersion extends ngx.loader.NGXaddon {

	@Override
	public void settings() {
		setName("Broken");
	}
}
