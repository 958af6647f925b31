/*
 * Drives the plug-in end to end. Each test calls start, which can place an edited copy of the
 * bundled config.yml in a temporary plugins folder, boot a StandInServer and join an operator and
 * a plain player. Then type feeds command lines and returns only the lines they printed. The
 * assertions compare exact message wording, so any change to an executor's text must be matched
 * here.
 */
package couk.intogamingserver.liton12.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/**
 * Types each command into the stand-in server, which loads the plug-in from plugin.yml, as an
 * operator (Steve) or a plain player (Alex), and reads what was printed, colour codes left out.
 */
class PlentyCommandsTest {

	/**
	 * JUnit gives each test a fresh, empty folder, so config.yml is absent unless start writes
	 * one. That is why the enable test sees the default being written.
	 */
	@TempDir
	File plugins;
	StandInServer server;

	/**
	 * With from set, every occurrence of from in the bundled config.yml becomes to before the
	 * server starts; "true" to "false", for example, turns every true value off. With null, the
	 * folder stays empty and the plug-in writes its default.
	 */
	void start(String from, String to) throws Exception {
		if(from != null){
			String config = new String(getClass().getResourceAsStream("/config.yml").readAllBytes());
			File file = new File(plugins, "PlentyCommands/config.yml");
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), config.replace(from, to));
		}
		server = new StandInServer(plugins);
		server.start();
		// As op, Steve passes every permission check, while Alex fails all of them.
		server.handle("join Steve op 10.7 70 -0.5");
		server.handle("join Alex player 1 64 1");
	}

	List<String> type(String... lines){
		// Taking the size first keeps start's join lines and earlier output out of the result.
		int from = server.lines.size();
		for(String line : lines){
			server.handle(line);
		}
		return server.lines.subList(from, server.lines.size()).stream()
				.map(line -> line.replaceAll("\u00a7.", "")).collect(Collectors.toList());
	}

	@Test
	void enableWritesConfigAndStopDisables() throws Exception {
		start(null, null);
		assertEquals(List.of("[PlentyCommands] Enabled!", "[PlentyCommands] config.yml not found, writing the default"),
				server.lines.subList(0, 2));
		assertTrue(new File(plugins, "PlentyCommands/config.yml").exists());
		server.stop();
		assertEquals("[PlentyCommands] Disabled!", server.lines.get(server.lines.size() - 1));
	}

	@Test
	void afkBroadcasts() throws Exception {
		start(null, null);
		List<String> out = type("Steve /afk on", "Steve /afk off");
		// containsAll ignores order and extra lines, because the broadcast reaches every online
		// player and the console.
		assertTrue(out.containsAll(List.of("[Alex] Steve Is now AFK", "[Console] Steve Is now AFK", "[Alex] Steve Is Back")), out.toString());
	}

	@Test
	void igniteSetsFireTicks() throws Exception {
		start(null, null);
		assertEquals(List.of("Alex fire ticks set to 10000", "[Steve] Player Ignited"), type("Steve /ignite Alex"));
	}

	@Test
	void killSetsHealthToZero() throws Exception {
		start(null, null);
		assertEquals(List.of("Alex health set to 0.0", "[Steve] Player Killed"), type("Steve /kill Alex"));
	}

	@Test
	void msgReachesTarget() throws Exception {
		start(null, null);
		assertEquals(List.of("[Alex] [Steve -> Me]: hello"), type("Steve /msg alex hello"));
	}

	@Test
	void rulesShowEachCommaAsBars() throws Exception {
		start(null, null);
		assertEquals(List.of("[Steve] ###Rules###", "[Steve] No griefing||Be kind to other players||No spamming"), type("Steve /rules"));
	}

	@Test
	void setspawnUsesBlockPosition() throws Exception {
		start(null, null);
		// 10.0 70.0 -1.0 comes from flooring Steve's join position 10.7 70 -0.5 to block
		// coordinates.
		assertEquals(List.of("World spawn set to 10.0 70.0 -1.0"), type("Steve /setspawn"));
	}

	@Test
	void spawnTeleportsOperatorWithoutPermissionLine() throws Exception {
		start(null, null);
		// Steve gets only the teleport to the unchanged spawn at 0 64 0, with no permission
		// message.
		assertEquals(List.of("Steve teleported to 0.0 64.0 0.0"), type("Steve /spawn"));
	}

	@Test
	void timeSetsDayAndNight() throws Exception {
		start(null, null);
		assertEquals(List.of("World time set to 1600", "World time set to 18000"), type("Steve /time day", "Steve /time night"));
	}

	@Test
	void whoShowsPlayer() throws Exception {
		start(null, null);
		assertEquals(List.of("[Steve] Username: Alex", "[Steve] Fly: false", "[Steve] IP Address: " + server.getPlayer("Alex").getAddress(),
				"[Steve] GameMode: SURVIVAL", "[Steve] Is Op: false"), type("Steve /who Alex"));
	}

	@Test
	void gmSetsGameMode() throws Exception {
		start(null, null);
		assertEquals(List.of("Steve game mode set to CREATIVE", "[Steve] Game Mode Set To CREATIVE",
				"Steve game mode set to ADVENTURE", "[Steve] Game Mode Set To ADVENTURE",
				"Steve game mode set to SURVIVAL", "[Steve] Game Mode Set To SURVIVAL"), type("Steve /gm 1", "Steve /gm 2", "Steve /gm 0"));
	}

	@Test
	void withoutPermissionNothingChanges() throws Exception {
		start(null, null);
		String no = "[Alex] You Don't have permission to perform that command!";
		// Ten commands give eight lines, so /msg and /rules print nothing for Alex. The first
		// line's capital H shows that /afk has its own wording.
		assertEquals(List.of("[Alex] You Don't Have Permission to perform that command!", no, no, no, no, no, no, no),
				type("Alex /afk on", "Alex /ignite Steve", "Alex /kill Steve", "Alex /setspawn", "Alex /spawn",
						"Alex /time day", "Alex /who Steve", "Alex /gm 1", "Alex /msg Steve hi", "Alex /rules"));
	}

	@Test
	void switchedOffInConfig() throws Exception {
		// Replacing every "true" switches off all boolean keys. The last two lines show that /msg
		// and /rules use their own casing.
		start("true", "false");
		String off = "[Steve] Command Disabled in config.yml";
		assertEquals(List.of(off, off, off, off, off, off, off, off, "[Steve] Command disabled in config.yml", "[Steve] Command Disabled in Config.yml"),
				type("Steve /afk on", "Steve /ignite Alex", "Steve /kill Alex", "Steve /setspawn", "Steve /spawn",
						"Steve /time day", "Steve /who Alex", "Steve /gm 1", "Steve /msg Alex hi", "Steve /rules"));
	}

	@Test
	void setSpawnKeySwitchesOnlySetspawn() throws Exception {
		// Only SetSpawn changes, which shows that /spawn reads a different key from /setspawn.
		start("SetSpawn: true", "SetSpawn: false");
		assertEquals(List.of("[Steve] Command Disabled in config.yml", "Steve teleported to 0.0 64.0 0.0"),
				type("Steve /setspawn", "Steve /spawn"));
	}

	@Test
	void wrongArguments() throws Exception {
		start(null, null);
		String more = "[Steve] Need more/less arguments! An Online Player expected Expected!";
		// Ten commands give eleven lines. /afk maybe and /gm 3 return false and so add a usage
		// line each, while only one of the two /time lines answers.
		assertEquals(List.of("[Steve] Need more/less arguments! On/Off Expected!",
				"[Steve] Sorry Something Went Wrong", "[Steve] /afk <on|off>",
				more, more, more, "[Steve] Need more/less arguments! Day/Night Expected!",
				"[Steve] Need more/less arguments! 0/1/2 Expected!", "[Steve] Sorry Something Went Wrong", "[Steve] /gm <0|1|2>",
				"[Steve] You Need More/Less Arguments! An Online player expected and a msg!"),
				type("Steve /afk", "Steve /afk maybe", "Steve /ignite", "Steve /kill Alex Steve", "Steve /who",
						"Steve /time", "Steve /time dusk", "Steve /gm 1 2", "Steve /gm 3", "Steve /msg Alex"));
	}

	@Test
	void playerNotOnline() throws Exception {
		start(null, null);
		// Four commands give five lines, because /who with an offline name returns false and adds
		// its usage line.
		assertEquals(List.of("[Steve] Dat Player Ain't No Online!", "[Steve] That Player isn't online! Silly Goose!",
				"[Steve] Nobody is not online!", "[Steve] /who <player>",
				"[Steve] Dat Player Ain't No Online!"),
				type("Steve /ignite Nobody", "Steve /msg Nobody hi", "Steve /who Nobody", "Steve /kill Nobody"));
	}

}
