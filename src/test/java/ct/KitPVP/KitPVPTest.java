/*
 * Drives the KitPVP plug-in through the Server class one console line at a time and checks what it
 * prints. run builds a fresh Server over target/classes and the test's temporary folder, feeds it
 * the lines, stops it and fails on any "[error]" line. The tests then look for player messages and
 * for look dumps of game mode, health, effects and inventories, and they count how often usage
 * lines or skill messages appear. Runs within one test share the folder, so data written at stop
 * is read back by the next run. The skill tests depend on chance, so they check counts against
 * bounds instead of exact values.
 */
package ct.KitPVP;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each job as a player runs it: the stand-in server loads the plug-in from target/classes by its
 * plugin.yml, as the host loads the jar, and takes the console lines of the README.
 */
class KitPVPTest {
	/**
	 * The usage text the server sends when the /kits executor returns false. Counting it tells a
	 * refused argument apart from a handled one.
	 */
	static final String KITS_USAGE = "/kits [list|<kit>]";

	/**
	 * Every run inside one test method uses this same folder, which is what lets
	 * koinsEntryOfAFirstJoinOutlivesARestart and the second runSkills call see files left by an
	 * earlier run.
	 */
	@TempDir
	File folder;

	/** Starts the server, types the lines, stops it and returns what it printed. */
	String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The plug-in is loaded from the compiled classes and their plugin.yml, so those must be
		// built before these tests run.
		Server server = new Server(new File("target/classes"), folder, new PrintStream(out, true, "UTF-8"));
		for (String line : lines) {
			server.handle(line);
		}
		// stop calls onDisable, which is when the tests expect config.yml and playerdata.yml to be
		// written.
		server.stop();
		String printed = new String(out.toByteArray(), StandardCharsets.UTF_8);
		// Server.handle prints "[error]" for any RuntimeException, for example a line naming a
		// player who has not joined, so such a slip fails the test instead of passing quietly.
		assertFalse(printed.contains("[error]"), printed);
		return printed;
	}

	static int count(String text, String part) {
		// The limit -1 keeps trailing empty pieces, so the number of pieces minus one is the
		// number of matches, even at the end of the text; count("a,b,", ",") splits into ["a",
		// "b", ""] and gives 2.
		return text.split(Pattern.quote(part), -1).length - 1;
	}

	static void assertHas(String text, String... parts) {
		for (String part : parts) {
			assertTrue(text.contains(part), "no \"" + part + "\" in\n" + text);
		}
	}

	@Test
	void startAndStopWriteConfigAndPlayerData() throws Exception {
		String out = run();
		assertHas(out, "[KitPVP] Version: 1.0", "Plugin disabled!");
		String config = new String(Files.readAllBytes(new File(folder, "plugins/KitPVP/config.yml").toPath()), StandardCharsets.UTF_8);
		assertHas(config, "kitreceived: '&6>> You have received the &c%kitname% &6kit!'", "offlineplayer:");
		assertTrue(new File(folder, "plugins/KitPVP/playerdata.yml").isFile());
	}

	@Test
	void ffaJoin() throws Exception {
		String out = run("join Alice", "Alice /ffa join");
		assertHas(out, "[Alice] >> You joined the FFA lobby!");
		// No usage line means the /ffa executor returned true.
		assertFalse(out.contains("/ffa <join|leave>"), out);
	}

	@Test
	void ffaLeaveTakesTheKitAway() throws Exception {
		String out = run("join Alice op", "Alice /ffa join", "Alice /kits tank", "Alice /ffa leave", "look Alice");
		assertHas(out, "[Alice] >>Your gamemode has been set to Adventure.", "[Alice] >> You left the FFA lobby!",
				"[look] Alice: ADVENTURE, health 20.0 of 20.0, food 20, effects []\n  inventory:\n  armour");
		assertFalse(out.contains("/ffa <join|leave>"), out);
	}

	@Test
	void ffaRefusesConsoleRepeatsAndUnknownArguments() throws Exception {
		String out = run("/ffa join", "join Alice", "Alice /ffa leave", "Alice /ffa join", "Alice /ffa join", "Alice /ffa dance");
		assertHas(out, "[console] >> Only players can command!", "[Alice] >> You are not in the FFA lobby!",
				"[Alice] >> You are already in the FFA lobby!", "[Alice] /ffa <join|leave>");
		// Only the unknown argument "dance" may produce the usage; the refusals before it must
		// come only as their own messages.
		assertEquals(1, count(out, "/ffa <join|leave>"), out);
	}

	@Test
	void kitsOpensTheMenuWithLocksFromPermissions() throws Exception {
		String out = run("join Alice", "perm Alice KitPVP.Kits.Tank", "Alice /ffa join", "Alice /kits", "look Alice");
		assertHas(out, "[Alice] >>/kits list to list kits!", "open \"Kits\":",
				"0: IRON_CHESTPLATE x1 \"Tank Kit\" lore [Armoured, slow but steady, , , UNLOCKED]",
				"1: BOW x1 \"Archer Kit\" lore [Swift, perceptive and deadly accurate, , LOCKED]",
				"6: DIAMOND_CHESTPLATE x1 \"Defender\"", "17: EMERALD x1 \"0 Koins\"");
		assertFalse(out.contains(KITS_USAGE), out);
	}

	@Test
	void kitsList() throws Exception {
		String out = run("join Alice", "Alice /ffa join", "Alice /kits list");
		assertHas(out, "[Alice] >>Loading list of kits...", "[Alice] Tank - /kits tank", "[Alice] Defender - /kits defender");
		assertFalse(out.contains(KITS_USAGE), out);
	}

	@Test
	void kitsGivesAnUnlockedKit() throws Exception {
		String out = run("join Alice", "perm Alice KitPVP.Kits.Tank", "Alice /ffa join", "Alice /kits TANK", "look Alice");
		assertHas(out, "[Alice] >> You have received the Tank kit!", "[Alice] >>You have received Slow.",
				"[look] Alice: ADVENTURE, health 20.0 of 20.0, food 20, effects [SLOW 1 for 2147483647 ticks]",
				"0: WOOD_SWORD x1 \"Tank\"", "1: COOKED_BEEF x8", "5: IRON_BOOTS x1");
		assertFalse(out.contains(KITS_USAGE), out);
	}

	@Test
	void kitsRefusesOutsideTheLobbyLockedKitsAndUnknownKits() throws Exception {
		String out = run("join Alice", "Alice /kits", "Alice /ffa join", "Alice /kits tank", "Alice /kits dragon", "look Alice");
		assertHas(out, "[Alice] >> You are not in the FFA lobby!", "[Alice] >> This kit is locked!", "[Alice] " + KITS_USAGE);
		assertEquals(1, count(out, KITS_USAGE), out);
		// Alice starts in SURVIVAL, and a kit given by /kits leaves her in ADVENTURE, so SURVIVAL
		// here shows that neither refused /kits call got as far as giving a kit.
		assertHas(out, "[look] Alice: SURVIVAL");
	}

	@Test
	void menuClickGivesAnUnlockedKitAndKeepsLockedIcons() throws Exception {
		String out = run("join Alice", "perm Alice KitPVP.Kits.Archer", "Alice /ffa join", "Alice /kits", "click Alice 0",
				"look Alice", "click Alice 1", "look Alice", "Alice /kits", "click Alice 17", "look Alice");
		// looks[0] holds everything before the first look, and each later piece holds one look's
		// dump followed by the output of the lines typed after it, up to the next look.
		String[] looks = out.split(Pattern.quote("[look]"));
		assertHas(looks[0], "[Alice] >>Kit is locked!");
		// After the locked Tank click, the cursor must be empty and slot 0 of the menu must still
		// hold its icon, which shows the click was cancelled instead of moving the item.
		assertHas(looks[1], "cursor: null\n  open \"Kits\":\n    0: IRON_CHESTPLATE x1 \"Tank Kit\"");
		assertHas(looks[1], "[Alice] >> You have received the Archer kit!");
		assertHas(looks[2], "0: BOW x1 \"Archer\"", "[Alice] >>Not implemented yet!");
		assertHas(looks[3], "cursor: null");
		// The "open" line comes only from a look, so its absence in pieces 2 and 3 means the menu
		// was closed both after the Archer kit was given and after the click on slot 17.
		assertFalse(looks[2].contains("open \"Kits\"") || looks[3].contains("open \"Kits\""), out);
	}

	@Test
	void getKitShowsEachPlayersOwnKit() throws Exception {
		// Alice and Bob are operators, so they get kits without any permission node; Carol asks
		// before anyone has a kit, and the test expects her to get no "Your kit" line.
		String out = run("join Alice op", "join Bob op", "join Carol", "Alice /ffa join", "Bob /ffa join", "Carol /ffa join",
				"Carol /getkit", "Alice /kits tank", "Bob /kits archer", "Alice /getkit", "Bob /getkit Alice", "Alice /getkit Bob");
		assertHas(out, "[Alice] >>Your kit is Tank", "[Bob] >>Kit of Alice is Tank", "[Alice] >>Kit of Bob is Archer");
		assertFalse(out.contains("[Carol] >>Your kit"), out);
		assertFalse(out.contains("/getkit [player]"), out);
	}

	@Test
	void getKitRefusesOfflinePlayersAndExtraArguments() throws Exception {
		String out = run("join Alice", "Alice /getkit Nobody", "Alice /getkit a b");
		assertHas(out, "[Alice] >> That player is not online!", "[Alice] /getkit [player]");
	}

	@Test
	void koinsEntryOfAFirstJoinOutlivesARestart() throws Exception {
		// The first run prints no Koins line, while the second run over the same folder expects
		// "Koins: 0", read back from the entry saved at the first stop.
		String first = run("join Alice");
		assertFalse(first.contains("Koins"), first);
		assertHas(run("join Alice"), "[Alice] >>Koins: 0");
	}

	/** The lines for Alice (Vampire) and Bob (Defender) in the lobby, then the given hits and looks. */
	String runSkills(String hit, int times, String... after) throws Exception {
		// All three players are operators, so every kit is unlocked, and Carol's Tank kit belongs
		// to neither skill.
		List<String> lines = new ArrayList<String>(Arrays.asList("join Alice op", "join Bob op", "join Carol op",
				"Alice /ffa join", "Bob /ffa join", "Carol /ffa join", "Alice /kits vampire", "Bob /kits defender", "Carol /kits tank"));
		lines.addAll(Collections.nCopies(times, hit));
		lines.addAll(Arrays.asList(after));
		return run(lines.toArray(new String[0]));
	}

	@Test
	void vampireSkillSometimesAddsMaxHealthToAVampireAttacker() throws Exception {
		String out = runSkills("hit Alice Carol", 200, "look Alice");
		int fired = count(out, "[Alice] >>SuperSkill: +1 maxHealth!");
		// At 35% a chance, about 70 of the 200 hits are expected to fire. Zero or all 200 are so
		// unlikely that either one is treated as the skill not working.
		assertTrue(fired > 0 && fired < 200, "fired " + fired);
		// Alice is never hit, so her health stays 20 while her maximum grows by one for each
		// firing; with 70 firings the dump reads "health 20.0 of 90.0".
		assertHas(out, "health 20.0 of " + (20 + fired) + ".0");
		// In this run Carol, the Tank, hits Alice, the Vampire, so no skill applies and no
		// SuperSkill line may appear.
		assertEquals(0, count(runSkills("hit Carol Alice", 100), "SuperSkill"));
	}

	@Test
	void defenderSkillSometimesBlocksAHitOnADefender() throws Exception {
		String out = runSkills("hit Alice Bob", 30, "look Bob");
		int blocked = count(out, "[Bob] >>SuperSkill: Your shield blocked the hit!");
		assertTrue(blocked > 0 && blocked < 30, "blocked " + blocked);
		// Each hit that is not blocked takes 1 health off Bob, and Player.damage stops at 0, which
		// Math.max mirrors. With 12 blocked, 18 hits land and Bob has 2.0 left; with 10 or fewer
		// blocked, he is at 0.0.
		assertHas(out, "[look] Bob: ADVENTURE, health " + Math.max(0, 20 - (30 - blocked)) + ".0 of 20.0");
		// The Defender attacking a Tank triggers neither skill, since the Defender check looks
		// only at the player being hit.
		assertEquals(0, count(runSkills("hit Bob Carol", 100), "SuperSkill"));
	}
}
