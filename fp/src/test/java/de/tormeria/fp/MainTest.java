/*
 * Checks the start and stop of the plug-in. The first start writes config.yml, and a later start
 * keeps whatever file exists. The update check compares the plug-in's version with the latest.txt
 * contents that Session serves as the update address.
 */
package de.tormeria.fp;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void startWritesConfigOnceAndStopDisables() throws Exception {
		final File root = folder.getRoot();
		final String first = new Session(root, "1.0").stop();
		assertTrue(first.contains("Plugin enabled!"));
		assertTrue(first.endsWith("Plugin disabled!\n"));
		// The written config is the bundled target/classes/config.yml, byte for byte.
		assertEquals(new String(Files.readAllBytes(Paths.get("target/classes/config.yml")), UTF_8), Session.config(root));

		// A config holding only one key is left as it is on the next start, not refilled with
		// defaults.
		Files.write(Paths.get(root.getPath(), "plugins", "fp", "config.yml"), "messages:\n  KillMe: edited\n".getBytes(UTF_8));
		new Session(root, "1.0").stop();
		assertEquals("messages:\n  KillMe: edited\n", Session.config(root));
	}

	@Test
	public void updateCheckComparesVersionAndDisablesWhenUnreadable() throws Exception {
		// latest.txt holding 1.0 matches the plug-in's version, so no update is reported.
		assertTrue(new Session(folder.newFolder(), "1.0").stop()
				.contains("No new version available. You are using the latest version."));

		// A different latest version, 2.0, is reported along with the current version 1.0 in
		// green.
		final String other = new Session(folder.newFolder(), "2.0").stop();
		assertTrue(other.contains("A new version is available"));
		assertTrue(other.contains("Current version: §a1.0\n"));

		// Passing null writes no latest.txt, so the check cannot read a version and the plug-in
		// disables itself.
		final Session unreadable = new Session(folder.newFolder(), null);
		final String typed = unreadable.type("op steve", "as steve foodpig", "list");
		final String started = unreadable.stop();
		assertTrue(started.startsWith("§cCould not proceed update-checking, plugin disabled!\n[FoodEntity] Plugin disabled!\n"));
		assertTrue(started.contains("Plugin enabled!"));
		// Once the plug-in is disabled its commands are unknown, so nothing spawns and steve's
		// inventory stays empty.
		assertEquals("Unknown command: foodpig\nsteve: {}\n", typed);
	}
}
