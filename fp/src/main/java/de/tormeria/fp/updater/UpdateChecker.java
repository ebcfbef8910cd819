package de.tormeria.fp.updater;

import de.tormeria.fp.main.Main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Asks Spigot's update address for the latest version of the resource; the system property
 * fp.update-url, when set, replaces the address before the resource id.
 */
public class UpdateChecker {

	private final Main plugin;
	private final int resourceId;

	public UpdateChecker(final Main plugin, final int resourceId) {
		this.plugin = plugin;
		this.resourceId = resourceId;
	}

	/** True when the latest version differs from plugin.yml's; throws when it cannot be read. */
	public boolean checkForUpdates() throws IOException {
		// The resource id is appended as text: with id 42, the default address ends in
		// "resource=42".
		final URL url = new URL(System.getProperty("fp.update-url", "https://api.spigotmc.org/legacy/update.php?resource=") + resourceId);
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
			// Only the first line counts; any difference, including an older remote version or an
			// empty reply (null), reports an update.
			return !plugin.getDescription().getVersion().equals(reader.readLine());
		}
	}

}
