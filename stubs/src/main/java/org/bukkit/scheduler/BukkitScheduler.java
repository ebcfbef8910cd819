// Stand-in for the Minecraft server: runs repeating tasks as ticks pass.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<Task> tasks = new ArrayList<>();
	private long tick;

	public int scheduleSyncRepeatingTask(final Plugin plugin, final Runnable runnable, final long delay, final long period) {
		tasks.add(new Task(plugin, runnable, tick + delay, period));
		return tasks.size();
	}

	/** One tick passes: each due task of an enabled plug-in runs. */
	public void tick() {
		tick++;
		for (final Task task : tasks) {
			if (task.plugin.isEnabled() && task.next <= tick) {
				task.runnable.run();
				task.next += task.period;
			}
		}
	}

	private static final class Task {
		final Plugin plugin;
		final Runnable runnable;
		long next;
		final long period;

		Task(final Plugin plugin, final Runnable runnable, final long next, final long period) {
			this.plugin = plugin;
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}
	}
}
