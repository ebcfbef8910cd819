// Stand-in for the Minecraft server: a loaded configuration, read by dotted paths.
package org.bukkit.configuration.file;

import java.util.Map;

public abstract class FileConfiguration {
	Map<?, ?> root;

	public String getString(final String path) {
		Object value = root;
		for (final String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null ? null : value.toString();
	}
}
