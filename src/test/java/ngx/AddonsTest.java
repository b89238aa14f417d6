/*
 * Integration tests for loading add-ons. They cover which jars are loaded or rejected, the order
 * in which hooks run, the /addons list and its argument check, and what happens on a reload or a
 * shutdown. A reload must leave exactly one live executor and one live listener for each add-on,
 * and a shutdown must remove both.
 */
package ngx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ngx.main.MainClass;

import org.junit.Test;

public class AddonsTest extends ServerTest {

	@Test
	public void loadsGoodAddonRejectsOneWithoutVersionAndRunsHooksInOrder() throws Exception {
		// NoVersion names itself Broken, so the rejection line carries that name, not the class
		// name, with the reason VersionReturnedNull.
		String log = start("Hello", "NoVersion");
		assertTrue(log.contains("[NGX-CORE] Loaded: Hello\n"));
		assertTrue(log.contains("[NGX-CORE] Disabled: Broken - VersionReturnedNull\n"));
		assertTrue(log.contains("[NGX-CORE] NGX-CORE version 1.0.0 was successfully enabled!"));
		// shutdown prints after start returned, so its output is appended before the log is
		// searched for hooks.
		server.shutdown();
		log += output();
		List<String> hooks = new ArrayList<String>();
		// Collects every "[Hello] on..." token in the order printed; each hook logs its own name,
		// so the list must match the expected order exactly, with each hook once.
		for (Matcher m = Pattern.compile("\\[Hello\\] (on\\w+)").matcher(log); m.find();) {
			hooks.add(m.group(1));
		}
		assertEquals(Arrays.asList("onLoad", "onEnable", "onEnabled", "onDisable"), hooks);
		assertTrue(log.contains("NGX-CORE version 1.0.0 was successfully disabled!"));
	}

	@Test
	public void addonsCommandListsForOpsAndRejectsExtraArguments() throws Exception {
		start("Hello", "NoVersion");
		line("op Alice");
		String list = line("Alice /addons");
		assertTrue(list.contains("[to Alice] \u00a7fAddons (1): \u00a7aHello\n"));
		assertTrue(list.contains("[to Alice] \u00a7fDisabled (1): \u00a7cBroken - VersionReturnedNull\n"));
		// Bob is not an operator and gets no list.
		assertFalse(line("Bob /addons").contains("Addons"));
		// Two arguments go past the single optional "reload", so a generic usage line and the
		// command's own usage line are sent.
		String error = line("Alice /addons a b");
		assertTrue(error.contains("[to Alice] \u00a74Error\u00a7f: \u00a7c<required> [optional]\n"));
		assertTrue(error.contains("[to Alice] \u00a74Error\u00a7f: \u00a7c/addons [reload]\n"));
	}

	@Test
	public void addonCommandIsAnsweredOnceAfterReloadAndGoneAfterStop() throws Exception {
		start("Hello");
		String reply = line("Alice /hello a b");
		assertTrue(reply.contains("[to Alice] Hello, Alice! /hello a b"));
		// No bare usage line may follow the reply.
		assertFalse(reply.contains("[to Alice] /hello\n"));
		line("op Alice");
		line("Alice /addons reload");
		// Exactly one reply after the reload shows the old executor was dropped rather than kept
		// beside the new one.
		assertEquals(1, count(line("Alice /hello x"), "Hello, Alice! /hello x"));
		server.shutdown();
		// After shutdown the command is no longer known to the server.
		assertTrue(line("Alice /hello").contains("Unknown command"));
	}

	@Test
	public void addonListenerHearsEventsUntilItsDisable() throws Exception {
		start("Hello");
		assertTrue(line("Alice hi").contains("[Hello] Alice said hi"));
		line("op Alice");
		line("Alice /addons reload");
		// After a reload, the main class keeps exactly one registered listener, not two.
		assertEquals(1, MainClass.getMain().listener.size());
		// One chat line must produce exactly one log line, so the listener from before the reload
		// no longer hears events.
		assertEquals(1, count(line("Alice hi"), "said hi"));
		server.shutdown();
		assertFalse(line("Alice hi").contains("said"));
	}

	@Test
	public void reloadListsEachAddonOnceAndLoadsNewJars() throws Exception {
		start("Hello");
		line("op Alice");
		addon("Bye");
		// An empty file is not a valid zip, so it is reported with ZipException while the other
		// jars still load.
		Files.write(new File(folder.getRoot(), "addons/Bad.jar").toPath(), new byte[0]);
		String log = line("Alice /addons reload");
		assertTrue(log.contains("Disabled: Bad.jar - ZipException\n"));
		// Either order is accepted, because the order in which jars are found in the folder is not
		// fixed.
		assertTrue(log.contains("Loaded: Hello, Bye\n") || log.contains("Loaded: Bye, Hello\n"));
		// Hello's onEnabled must run once across the reload, not once for each load.
		assertEquals(1, count(log, "[Hello] onEnabled"));
		assertTrue(line("Alice /addons").contains("Addons (2)"));
	}

	@Test
	public void addonDataFolderAndLog() throws Exception {
		File dataFolder = new File(folder.getRoot(), "addons/Hello");
		// The data folder is addons/<name> under the root, and it exists as a directory by the
		// time onLoad logs it.
		assertTrue(start("Hello").contains("[Hello] folder " + dataFolder.getAbsolutePath() + "\n"));
		assertTrue(dataFolder.isDirectory());
	}
}
