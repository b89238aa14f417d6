/*
 * Tests player data and the features that read it. Values set through APIpd must survive a
 * restart. The ChatMuted, CommandMuted, Freezed and ignore entries must change chat, commands and
 * movement until they are removed. Locations logged into a config must be read back exactly,
 * floored to a block, or as the block pointed at. Teleports, including the timed one with effects,
 * must land where expected and be cancelled by moving, damage or a new countdown.
 */
package ngx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import ngx.API.APIconfig;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.junit.Test;

public class PlayerDataTest extends ServerTest {

	@Test
	public void playerDataIsKeptAcrossARestart() throws Exception {
		start();
		Player alice = server.getPlayer("Alice");
		// setInfo accepts either a Player or a plain name, and ints, doubles and strings as
		// values.
		api.APIpd.setInfo("Rank", alice, "gold");
		api.APIpd.setInfo("Kills", "Alice", 3);
		api.APIpd.setInfo("Coins", alice, 2.5);
		server.shutdown();
		// A new server on the same root must read the values back from Playerdata.yml.
		start();
		assertEquals("gold", api.APIpd.getInfo("Rank", "Alice"));
		assertEquals(3, api.APIpd.getInt("Kills", "Alice"));
		assertEquals(2.5, api.APIpd.checkDouble("Coins", "Alice"), 0);
		api.APIpd.removeInfo("Rank", "Alice");
		// After removeInfo the key reads back as null, yet Alice's entry still exists.
		assertNull(api.APIpd.checkInfo("Rank", "Alice"));
		assertTrue(api.APIpd.checkExistance("Alice"));
		assertFalse(api.APIpd.checkExistance("Bob"));
		assertTrue(new File(folder.getRoot(), "plugins/NGX-CORE/Playerdata.yml").isFile());
	}

	@Test
	public void mutedPlayerCanNeitherChatNorRunCommandsUntilTheKeyIsRemoved() throws Exception {
		start();
		line("op Alice");
		api.APIpd.setInfo("ChatMuted", "Alice", "yes");
		api.APIpd.setInfo("CommandMuted", "Alice", "yes");
		String chat = line("Alice hi");
		assertTrue(chat.contains("Chat is disabled") && !chat.contains("<Alice> hi"));
		String command = line("Alice /addons");
		assertTrue(command.contains("Commands are disabled") && !command.contains("Addons"));
		// Unmuting is done by removing the keys.
		api.APIpd.removeInfo("ChatMuted", "Alice");
		api.APIpd.removeInfo("CommandMuted", "Alice");
		assertTrue(line("Alice hi").contains("[to Alice] <Alice> hi"));
		assertTrue(line("Alice /addons").contains("Addons (0)"));
	}

	@Test
	public void frozenPlayerSnapsBackToTheCentreOfTheOldBlock() throws Exception {
		start();
		line("Alice move 10.3 64 5.7 90 10");
		// Freezing starts with Alice at 10.3 64 5.7, facing yaw 90 and pitch 10.
		api.APIpd.setInfo("Freezed", "Alice", "yes");
		// This stays in block column x 10, z 5, so even the rise from 64 to 70 is let through.
		line("Alice move 10.9 70 5.2");
		// Leaving for x 12 snaps her back to the centre of the old column, 10 + 0.5 and 5 + 0.5,
		// at the last height 70 and with the old yaw 90 and pitch 10.
		line("Alice move 12 66 5.7 0 0");
		Location l = server.getPlayer("Alice").getLocation();
		assertEquals("10.5 70.0 5.5 90.0 10.0", l.getX() + " " + l.getY() + " " + l.getZ() + " " + l.getYaw() + " " + l.getPitch());
	}

	@Test
	public void ignoredPlayerReceivesNoChat() throws Exception {
		start();
		Player bob = server.getPlayer("Bob");
		server.getPlayer("Carol");
		api.APIpd.ignore(bob);
		String chat = line("Alice hi");
		// Bob gets nothing while he is ignored, while Carol still gets the line.
		assertTrue(chat.contains("[to Carol] <Alice> hi") && !chat.contains("[to Bob]"));
		api.APIpd.unignore(bob);
		assertTrue(line("Alice hi").contains("[to Bob] <Alice> hi"));
	}

	@Test
	public void locationsAreLoggedAndChecked() throws Exception {
		start();
		Player alice = server.getPlayer("Alice");
		line("Alice move 10.3 64 -2.7 30 90");
		APIconfig cfg = api.APIcfgm.getNewConfig("locations.yml");
		// logLoc keeps exact values: Z -2.7, and yaw 30, which reads back as the int 30.
		api.APIl.logLoc(cfg, "exact", alice);
		api.APIl.logLocBlock(cfg, "block", alice);
		api.APIl.logPointerLoc(cfg, "pointer", alice);
		assertEquals(-2.7, cfg.getDouble("exact.Z"), 0);
		assertEquals(30, cfg.getInt("exact.Yaw"));
		// logLocBlock floors each coordinate, so Z -2.7 is stored as -3 (truncation would give
		// -2).
		assertTrue(api.APIl.checkIf(cfg, "block", "world", 10, 64, -3));
		// At pitch 90 Alice looks straight down, and the pointer entry stores the block below her
		// feet, y 63, so y 64 does not match.
		assertTrue(api.APIl.checkIf(cfg, "pointer", "world", 10, 63, -3));
		assertFalse(api.APIl.checkIf(cfg, "pointer", "world", 10, 64, -3));
	}

	@Test
	public void teleportTakesPitchBeforeYawOrAStoredPlace() throws Exception {
		start();
		Player alice = server.getPlayer("Alice");
		// The last two arguments are pitch 10, then yaw 20; the stored place later reports yaw
		// 20.0 and pitch 10.0.
		api.APItp.teleport(alice, "world", 1, 2, 3, 10, 20);
		APIconfig cfg = api.APIcfgm.getNewConfig("warps.yml");
		api.APIl.logLoc(cfg, "home", alice);
		api.APItp.teleport(alice, "world", 4, 5, 6);
		// Without angles, both yaw and pitch are 0.
		assertTrue(output().contains("[to Alice] position world 4.0 5.0 6.0 yaw 0.0 pitch 0.0"));
		api.APItp.teleport(cfg, "home", alice);
		assertTrue(output().contains("[to Alice] position world 1.0 2.0 3.0 yaw 20.0 pitch 10.0"));
	}

	/**
	 * Stores a place at 100 70 100 under "spawn" in warps.yml, then moves the player back to 0.5
	 * 64 0.5 so that a later teleport can be seen.
	 */
	private APIconfig spawnAt100(Player p) {
		APIconfig cfg = api.APIcfgm.getNewConfig("warps.yml");
		api.APItp.teleport(p, "world", 100, 70, 100);
		api.APIl.logLoc(cfg, "spawn", p);
		api.APItp.teleport(p, "world", 0.5, 64, 0.5);
		return cfg;
	}

	@Test
	public void countdownTeleportsAfterThreeSeconds() throws Exception {
		start();
		Player alice = server.getPlayer("Alice");
		// Starts a 3-second countdown towards the stored "spawn" place.
		api.APItp.EffectTP(alice, 3, "spawn", spawnAt100(alice));
		// At 20 ticks a second, the messages come on ticks 1, 21 and 41, and the teleport comes on
		// tick 61. The first message comes with the two particle kinds, and no output is printed
		// between these ticks.
		String s = ticks(1);
		assertTrue(s.contains("Teleporting in 3 seconds") && s.contains("PORTAL") && s.contains("ENCHANTMENT_TABLE"));
		assertEquals("", ticks(19));
		assertTrue(ticks(1).contains("Teleporting in 2 seconds"));
		s = ticks(20);
		// The newline tells the singular "1 second" apart from "seconds". The same step pushes her
		// straight up with velocity 0,1,0.
		assertTrue(s.contains("Teleporting in 1 second\n") && s.contains("velocity 0.0,1.0,0.0"));
		s = ticks(20);
		assertTrue(s.contains("\u00a72Teleporting\n") && s.contains("position world 100.0 70.0 100.0"));
		// After the teleport the countdown stops and prints nothing more.
		assertEquals("", ticks(100));
	}

	@Test
	public void movingToAnotherBlockDamageOrANewCountdownCancelsTheOld() throws Exception {
		start();
		Player alice = server.getPlayer("Alice");
		APIconfig cfg = spawnAt100(alice);
		api.APItp.EffectTP(alice, 3, "spawn", cfg);
		ticks(1);
		// Rising to y 65 while staying in block column 0,0 does not cancel the countdown.
		assertEquals("", line("Alice move 0.9 65 0.1"));
		// Stepping to x 1.5, which is block 1, cancels it.
		assertTrue(line("Alice move 1.5 64 0.5").contains("You moved!"));
		assertFalse(ticks(100).contains("Teleporting"));
		api.APItp.EffectTP(alice, 3, "spawn", cfg);
		// A second countdown replaces the first, so only one "Teleporting in 3" line appears.
		api.APItp.EffectTP(alice, 3, "spawn", cfg);
		assertEquals(1, count(ticks(1), "Teleporting in 3"));
		// Damage cancels the countdown as well.
		assertTrue(line("Alice damage").contains("You took damage!"));
		assertFalse(ticks(100).contains("Teleporting"));
	}
}
