/*
 * Base class for the integration tests. A test compiles the add-ons it names into jars under a
 * temporary root, then starts the server on that root with System.out captured. output drains the
 * capture, so line and ticks first throw away earlier text and return only what their own step
 * printed. restoreOut puts the real stream back after each test.
 */
package ngx;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import ngx.main.MainAPI;

import org.bukkit.craftbukkit.v1_8_R2.CraftServer;
import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the plug-in in the stand-in server on a new folder, as the README's start does, and reads what it prints.
 */
public abstract class ServerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Keeps the original stream so that restoreOut can put it back.
	 */
	private final PrintStream stdout = System.out;
	protected CraftServer server;
	protected MainAPI api;

	/** Builds src/test/addons/NAME.java into addons/NAME.jar. */
	protected void addon(String name) throws Exception {
		File classes = folder.newFolder();
		// Compiles against target/classes, so the main classes must already be built; a return
		// code of 0 means the compile succeeded.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", "target/classes", "-d",
				classes.getPath(), "src/test/addons/" + name + ".java"));
		new File(folder.getRoot(), "addons").mkdirs();
		try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(folder.getRoot(), "addons/" + name + ".jar")))) {
			// Only the top-level files of the output folder go in, with no package path, so the
			// add-on sources must be in the default package.
			for (File f : classes.listFiles()) {
				jar.putNextEntry(new JarEntry(f.getName()));
				jar.write(Files.readAllBytes(f.toPath()));
			}
		}
	}

	/** Starts the server with these add-ons and returns what it printed. */
	protected String start(String... addons) throws Exception {
		for (String name : addons) {
			addon(name);
		}
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Every start builds a new server on the same root, so a second start within one test
		// reads the files the first one wrote.
		server = new CraftServer(folder.getRoot());
		server.loadPlugin();
		api = MainAPI.getAPI();
		return output();
	}

	/** What was printed since the last call. */
	protected String output() throws Exception {
		String s = out.toString("UTF-8");
		out.reset();
		return s;
	}

	protected String line(String line) throws Exception {
		// Throws away anything printed before this step, so the result holds only this line's
		// output.
		output();
		server.line(line);
		return output();
	}

	protected String ticks(int n) throws Exception {
		output();
		for (int i = 0; i < n; i++) {
			server.tick();
		}
		return output();
	}

	protected static int count(String s, String part) {
		// The limit -1 keeps empty trailing parts, so a match at the very end still counts. For
		// example, "a b a" split on "a" gives 3 parts, so the count is 2. quote makes characters
		// such as "[" match literally.
		return s.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@After
	public void restoreOut() {
		System.setOut(stdout);
	}
}
