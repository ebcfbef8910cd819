// Stand-in for the Minecraft server: a loaded plug-in, its commands and its data folder.
package org.bukkit.plugin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.PluginCommand;

/**
 * Bukkit's Plugin is an interface; this class's saveResource also makes no parent folders and
 * skips Bukkit's checks for a missing resource.
 */
public abstract class Plugin {
	PluginDescriptionFile description;
	File dataFolder;
	final List<PluginCommand> commands = new ArrayList<>();
	boolean enabled;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean isEnabled() {
		return enabled;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public PluginCommand getCommand(final String name) {
		for (final PluginCommand command : commands) {
			if (command.getName().equalsIgnoreCase(name) || command.getAliases().stream().anyMatch(name::equalsIgnoreCase)) {
				return command;
			}
		}
		return null;
	}

	public void saveResource(final String path, final boolean replace) {
		final File out = new File(dataFolder, path);
		try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
			if (replace || !out.exists()) {
				Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		} catch (final IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
