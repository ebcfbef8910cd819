// Stand-in for the Minecraft server: a command as a plug-in declares it.
package org.bukkit.command;

public class Command {
	private final String name;

	protected Command(final String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
