/*
 * Checks the fe command: who is refused and how, the help text shared with fp, and that reload
 * picks up edits made to config.yml on disk.
 */
package de.tormeria.fp;

import static de.tormeria.fp.Session.lines;
import static de.tormeria.fp.Session.msg;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FilesTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void feListsReloadsAndRefuses() throws Exception {
		final File root = folder.getRoot();
		final Session s = new Session(root, "1.0");
		assertEquals("[steve] " + msg("NoPerms") + "\n", s.type("as steve fe"));
		// The console is refused with NotAPlayer, not NoPerms, and no permission check applies to
		// it.
		assertEquals(msg("NotAPlayer") + "\n", s.type("fe"));

		s.type("op steve");
		final String help = s.type("as steve fe");
		assertTrue(help.startsWith("[steve] §7List of all Commands:\n[steve] §7/fe reload - §eReload all Configs\n"));
		// The help has 13 lines, and fp prints exactly what fe prints.
		assertEquals(13, lines(help).size());
		assertEquals(help, s.type("as steve fp"));

		// The edit goes only to the file on disk; the running plug-in keeps its old messages until
		// reload.
		final String edited = Session.config(root).replaceAll("Reloaded: .*", "Reloaded: '&bReloaded anew'")
				.replaceAll("KillMe: .*", "KillMe: '&dEdited'");
		Files.write(Paths.get(root.getPath(), "plugins", "fp", "config.yml"), edited.getBytes(UTF_8));
		// An unknown argument prints nothing at all.
		assertEquals("", s.type("as steve fe nothing"));
		// Reload reads the edited file, and &b comes back translated as §b.
		assertEquals("[steve] §bReloaded anew\n", s.type("as steve fe reload"));
		s.type("as steve foodpig");
		// The newly spawned pig carries the edited KillMe name, so reload also changed the
		// messages used by the spawn commands.
		assertTrue(lines(s.type("list")).contains("1 PIG \"§dEdited\" (name shown) frozen"));
		s.stop();
	}
}
