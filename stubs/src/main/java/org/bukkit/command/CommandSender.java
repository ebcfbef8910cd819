// Stand-in for the Minecraft server: whoever runs a command: the console or a player.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
