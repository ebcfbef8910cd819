/*
 * Checks the food spawn commands: a player without permission and the console get nothing spawned,
 * while an op gets one named, frozen mob for each kind.
 */
package de.tormeria.fp;

import static de.tormeria.fp.Session.lines;
import static de.tormeria.fp.Session.msg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CommandsTest {
	static final String[] MOBS = { "Pig", "Cow", "Chicken", "Sheep", "Zombie", "Skeleton", "Spider", "Creeper", "Blaze", "Guardian" };

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void opSpawnsEachFrozenNamedMobAndOthersGetNone() throws Exception {
		final Session s = new Session(folder.getRoot(), "1.0");
		assertEquals("[alex] " + msg("NoPerms") + "\n", s.type("as alex foodpig"));
		// A console sender gets neither a reply nor a mob.
		assertEquals("", s.type("foodpig"));
		assertEquals("alex: {}\n", s.type("list"));

		s.type("op alex");
		for (int i = 0; i < MOBS.length; i++) {
			final String mob = MOBS[i].toLowerCase(Locale.ROOT);
			assertEquals("[alex] " + msg("Food" + MOBS[i] + "Set") + "\n", s.type("as alex food" + mob));
			// Entity ids count up from 1 in spawn order, so the mob from the i-th command is
			// entity i + 1, listed under its upper-case kind.
			assertTrue(lines(s.type("list")).contains((i + 1) + " " + mob.toUpperCase(Locale.ROOT) + " \"" + msg("KillMe") + "\" (name shown) frozen"));
		}
		s.stop();
	}
}
