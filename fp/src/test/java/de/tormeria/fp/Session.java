package de.tormeria.fp;

import static java.nio.charset.StandardCharsets.UTF_8;

import de.tormeria.fp.main.Files;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Console;

/**
 * Starts the server stand-in's console in a folder on the plug-in's classes, with latest.txt as
 * the update address, and records what it prints.
 */
class Session {
	private final PrintStream original = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Console console;

	/** latestVersion null leaves the update address unreadable. */
	Session(final File folder, final String latestVersion) throws Exception {
		final File latest = new File(folder, "latest.txt");
		if (latestVersion != null) {
			java.nio.file.Files.write(latest.toPath(), latestVersion.getBytes(UTF_8));
		}
		// UpdateChecker reads this property and appends the resource id after "?resource=".
		System.setProperty("fp.update-url", latest.toURI() + "?resource=");
		// Captures all console and plug-in output until stop restores the old stream.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		console = new Console(folder, new File("target/classes"));
	}

	String output() {
		return new String(out.toByteArray(), UTF_8);
	}

	/** Types the lines and returns what they printed. */
	String type(final String... lines) {
		// Only text printed after this point is returned.
		final int before = output().length();
		for (final String line : lines) {
			console.run(line);
		}
		return output().substring(before);
	}

	String stop() {
		console.stop();
		System.setOut(original);
		return output();
	}

	static List<String> lines(final String text) {
		// split drops trailing empty strings, so a final newline adds no empty entry.
		return Arrays.asList(text.split("\n"));
	}

	/** A message of the running plug-in's config, colour codes translated. */
	static String msg(final String key) {
		// Reads the static Files.config, so it reflects the last load or reload.
		return ChatColor.translateAlternateColorCodes('&', Files.config.getString("messages." + key));
	}

	static String config(final File folder) throws Exception {
		return new String(java.nio.file.Files.readAllBytes(Paths.get(folder.getPath(), "plugins", "fp", "config.yml")), UTF_8);
	}
}
