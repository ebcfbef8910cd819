// Stand-in for the Minecraft server: a command declared in plugin.yml, with its aliases and executor.
package org.bukkit.command;

import java.util.List;

public class PluginCommand extends Command {
	private final List<String> aliases;
	private CommandExecutor executor;

	public PluginCommand(final String name, final List<String> aliases) {
		super(name);
		this.aliases = aliases;
	}

	public List<String> getAliases() {
		return aliases;
	}

	/**
	 * This is null until set, unlike Bukkit, where the owning plugin is the default.
	 */
	public CommandExecutor getExecutor() {
		return executor;
	}

	public void setExecutor(final CommandExecutor executor) {
		this.executor = executor;
	}
}
