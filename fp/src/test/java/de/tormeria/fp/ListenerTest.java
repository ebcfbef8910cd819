/*
 * Checks what happens when food mobs die. A killer of a food mob gets that kind's food, the drops
 * and experience are cleared, and a frozen replacement appears. A sneaking op removes the mob for
 * good. Deaths with no killer and ordinary mobs keep their default drops.
 */
package de.tormeria.fp;

import static de.tormeria.fp.Session.lines;
import static de.tormeria.fp.Session.msg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Locale;

import org.bukkit.Bukkit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ListenerTest {
	private static final String[][] FOOD = { { "Pig", "{PORK=2}" }, { "Cow", "{RAW_BEEF=2}" }, { "Chicken", "{RAW_CHICKEN=2}" },
			{ "Sheep", "{MUTTON=2}" }, { "Zombie", "{ROTTEN_FLESH=2}" }, { "Skeleton", "{BONE=2, ARROW=1}" },
			{ "Spider", "{SPIDER_EYE=1, STRING=2}" }, { "Creeper", "{SULPHUR=2}" }, { "Blaze", "{BLAZE_ROD=1}" },
			{ "Guardian", "{PRISMARINE_SHARD=1}" } };

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void killHandsFoodToKillerAndBringsMobBack() throws Exception {
		final Session s = new Session(folder.getRoot(), "1.0");
		s.type("op steve");
		for (int i = 0; i < FOOD.length; i++) {
			final String killer = FOOD[i][0].toLowerCase(Locale.ROOT);
			final String kind = killer.toUpperCase(Locale.ROOT);
			// Every second killer sneaks. These killers are not ops, so their mobs still come
			// back: sneaking alone does not remove a mob.
			if (i % 2 == 1) {
				s.type("sneak " + killer);
			}
			s.type("as steve food" + killer);
			// Each food mob gets id 2i + 1 and its replacement 2i + 2. For example, the cow (i =
			// 1) is entity 3 and comes back as entity 4.
			final String dead = (2 * i + 1) + " ";
			// The default drop of one bone and 5 experience is replaced by nothing; the food goes
			// into the killer's inventory instead, as the list shows.
			assertEquals("Falls to the ground: [], 0 experience\n", s.type("kill " + dead + killer));
			final List<String> list = lines(s.type("list"));
			assertTrue(list.contains(killer + ": " + FOOD[i][1]));
			assertTrue(list.contains((2 * i + 2) + " " + kind + " \"" + msg("KillMe") + "\" (name shown) frozen"));
			assertFalse(list.stream().anyMatch(line -> line.startsWith(dead)));
		}
		for (int i = 0; i < FOOD.length; i++) {
			s.type("kill " + (2 * i + 2) + " steve");
		}
		// Steve is an op but is not sneaking, so each kill brings another replacement back. The
		// assertion expects one pending task per kind, since the task of each dead mob cancels
		// itself.
		assertEquals(FOOD.length, Bukkit.getScheduler().getPendingTasks().size());
		s.stop();
	}

	@Test
	public void sneakingOpRemovesMobForGood() throws Exception {
		final Session s = new Session(folder.getRoot(), "1.0");
		s.type("op steve", "as steve foodspider", "sneak steve");
		// An op who sneaks gets EntityRemoved, the default drops stay, and the list shows no
		// replacement.
		assertEquals("[steve] " + msg("EntityRemoved") + "\nFalls to the ground: [1 BONE], 5 experience\n", s.type("kill 1 steve"));
		assertEquals("steve: {}\n", s.type("list"));
		s.stop();
	}

	@Test
	public void deathWithoutKillerAndWildMobsAreLeftAlone() throws Exception {
		final Session s = new Session(folder.getRoot(), "1.0");
		s.type("op steve", "as steve foodcow");
		// A kill with no killer keeps the default bone and 5 experience.
		assertEquals("Falls to the ground: [1 BONE], 5 experience\n", s.type("kill 1"));
		for (int i = 0; i < CommandsTest.MOBS.length; i++) {
			// Mobs spawned this way were never named or frozen; even when an op kills them, the
			// default drops stay and no food is handed out.
			s.type("spawn " + CommandsTest.MOBS[i]);
			assertEquals("Falls to the ground: [1 BONE], 5 experience\n", s.type("kill " + (i + 2) + " steve"));
		}
		assertEquals("steve: {}\n", s.type("list"));
		s.stop();
	}
}
