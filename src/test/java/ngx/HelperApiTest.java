/*
 * Tests the helper objects reached through MainAPI. They check colour conversion and broadcasts,
 * running commands as the console or a player, and registering listeners and executors. They also
 * check the plugin list and root folder, inventory slot layout, giving items and packing them into
 * blocks, tab list packets and looking entities up by UUID. Most checks compare the exact lines
 * the server prints.
 */
package ngx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import ngx.API.APItablist;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.junit.Test;

public class HelperApiTest extends ServerTest {

	@Test
	public void chatConvertsCodesAndBroadcastReachesEveryone() throws Exception {
		start();
		server.getPlayer("Alice");
		server.getPlayer("Bob");
		assertEquals("\u00a7aOnline: 2 \u00bb", api.APIc.convert("&aOnline: %player% %>>"));
		api.APIbc.broadcast("&bHi");
		String s = output();
		// The broadcast reaches every online player, each shown as a separate "[to NAME]" line.
		assertTrue(s.contains("[to Alice] \u00a7bHi") && s.contains("[to Bob] \u00a7bHi"));
	}

	@Test
	public void commandsRunAsTheConsoleOrAPlayer() throws Exception {
		start("Hello");
		// Runs "hello there" as the console, so Hello answers CONSOLE with label hello and
		// argument there.
		api.APIsc.sendConsole("hello there");
		assertTrue(output().contains("[to CONSOLE] Hello, CONSOLE! /hello there"));
		api.APIsc.sendPlayer(server.getPlayer("Alice"), "hello");
		assertTrue(output().contains("[to Alice] Hello, Alice! /hello"));
	}

	@Test
	public void registerListenerAndExecutors() throws Exception {
		start();
		final List<String> moved = new ArrayList<String>();
		// An anonymous listener registered through APIr must get events just as an add-on's
		// listener does.
		api.APIr.register(new Listener() {
			@EventHandler
			public void onMove(PlayerMoveEvent e) {
				moved.add(e.getPlayer().getName());
			}
		});
		// A server "move" line fires PlayerMoveEvent for Alice.
		line("Alice move 1 64 1");
		assertEquals(Arrays.asList("Alice"), moved);
		// Registering an executor under an existing name, here addons, replaces the one that
		// answered before, so only "mine" is sent.
		api.APIr.register((sender, cmd, label, args) -> {
			sender.sendMessage("mine");
			return true;
		}, "addons");
		assertEquals("[to Alice] mine\n", line("Alice /addons"));
		// The third argument becomes the permission message. This executor returns false, so the
		// command's usage "/addons [reload]" is printed instead.
		api.APIr.register((sender, cmd, label, args) -> false, "addons", "No way");
		assertEquals("[to Alice] /addons [reload]\n", line("Alice /addons"));
		assertEquals("No way", server.getPluginCommand("addons").getPermissionMessage());
	}

	@Test
	public void pluginListAndRootFolder() throws Exception {
		start();
		// Only this plug-in is installed, and the root folder is the temporary server root.
		assertEquals(Arrays.asList("NGX-CORE"), api.APIb.getPluginList());
		assertEquals(folder.getRoot().getAbsolutePath(), api.APIb.getRootFolder());
	}

	@Test
	public void chestItemsLandInColumnAndRow() throws Exception {
		start();
		Inventory inv = server.getPlayer("Alice").getInventory();
		// Column and row start at 1, so the slot is (row - 1) * 9 + (column - 1): column 3, row 2
		// gives slot 11; column 1, row 1 gives 0; column 9, row 3 gives 26.
		api.APIcg.addItem(inv, Material.DIAMOND, 3, 2, 3, 2);
		api.APIcg.addItem(inv, "Home", "Go home", Material.COMPASS, 1, 0, 1, 1);
		api.APIcg.addItem(inv, "Shop", new ArrayList<String>(Arrays.asList("a", "b")), Material.STONE, 2, 0, 9, 3);
		assertEquals("[to Alice] inventory [0] COMPASS x 1 name=Home lore=[Go home] [11] DIAMOND:2 x 3 [26] STONE x 2 name=Shop lore=[a, b]\n",
				line("Alice inv"));
	}

	@Test
	public void giveItemsAndConvertNinesToBlocks() throws Exception {
		start();
		Player alice = server.getPlayer("Alice");
		api.APIi.GiveItem(alice, Material.COMPASS, 1, "Map", "old");
		api.APIi.GiveItem(alice, Material.STONE, 2, "Rock", new ArrayList<String>(Arrays.asList("grey")));
		// Each GiveItem fills the next free slot, so the compass, stone and diamonds land in slots
		// 0, 1 and 2.
		api.APIi.GiveItem(alice, Material.DIAMOND, 30);
		// 30 diamonds hold three full nines: 27 become 3 blocks in slot 2, and the 3 left over go
		// to slot 3.
		api.APIi.convertToBlock(alice.getInventory().getItem(2), alice, Material.DIAMOND_BLOCK, Material.DIAMOND, 1);
		String inv = "[to Alice] inventory [0] COMPASS x 1 name=Map lore=[old] [1] STONE x 2 name=Rock lore=[grey] [2] DIAMOND_BLOCK x 3 [3] DIAMOND x 3\n";
		assertEquals(inv, line("Alice inv"));
		// The 3 diamonds in slot 3 are fewer than 9, so converting them changes nothing.
		api.APIi.convertToBlock(alice.getInventory().getItem(3), alice, Material.DIAMOND_BLOCK, Material.DIAMOND, 1);
		assertEquals(inv, line("Alice inv"));
		// These stone stacks take up the free slots, so the conversion below has no room for the 3
		// left-over diamonds, which are dropped in the world.
		for (int i = 0; i < 32; i++) {
			api.APIi.GiveItem(alice, Material.STONE, 64);
		}
		api.APIi.GiveItem(alice, Material.DIAMOND, 27);
		api.APIi.convertToBlock(alice.getInventory().getItem(3), alice, Material.GOLD_BLOCK, Material.DIAMOND, 1);
		assertTrue(output().contains("[world] dropped DIAMOND x 3 at world 0.5 64.0 0.5"));
	}

	@Test
	public void tablistHeaderAndFooterPackets() throws Exception {
		start();
		// The quote and backslash arrive unchanged in the header, so the text survives the JSON
		// round trip. Each call sends its own packet, with the other half null.
		APItablist.setTablistHeader(server.getPlayer("Alice"), "it's \\o/");
		APItablist.setTablistFooter(server.getPlayer("Alice"), "bye");
		assertEquals("[to Alice] PacketPlayOutPlayerListHeaderFooter header=it's \\o/ footer=null\n"
				+ "[to Alice] PacketPlayOutPlayerListHeaderFooter header=null footer=bye\n", output());
	}

	@Test
	public void entityByUuidUntilKilled() throws Exception {
		start();
		Player alice = server.getPlayer("Alice");
		// The lookup returns the very same player object, gives null for an unknown UUID, and
		// gives null again once the player is killed.
		assertSame(alice, api.APIefuuid.getLivingEntity(alice.getUniqueId()));
		assertNull(api.APIefuuid.getLivingEntity(UUID.randomUUID()));
		api.APIk.kill(alice);
		assertNull(api.APIefuuid.getLivingEntity(alice.getUniqueId()));
	}
}
