// Stand-in for the Minecraft server: a scheduled task.
package org.bukkit.scheduler;

public interface BukkitTask {
	void cancel();
}
