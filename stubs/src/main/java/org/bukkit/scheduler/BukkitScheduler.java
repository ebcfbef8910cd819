// Stand-in for the Minecraft server: runs repeating tasks as ticks pass.
package org.bukkit.scheduler;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<Task> tasks = new CopyOnWriteArrayList<>();
	private long tick;

	public BukkitTask runTaskTimer(final Plugin plugin, final Runnable runnable, final long delay, final long period) {
		final Task task = new Task(plugin, runnable, tick + delay, period);
		tasks.add(task);
		return task;
	}

	/** The tasks not yet cancelled. */
	public List<BukkitTask> getPendingTasks() {
		return Collections.unmodifiableList(tasks);
	}

	/** One tick passes: each due task of an enabled plug-in runs. */
	public void tick() {
		tick++;
		for (final Task task : tasks) {
			// Disabled plug-ins' tasks are kept and skipped; Bukkit cancels them on disable.
			if (task.plugin.isEnabled() && task.next <= tick) {
				task.runnable.run();
				task.next += task.period;
			}
		}
	}

	private final class Task implements BukkitTask {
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

		@Override
		public void cancel() {
			tasks.remove(this);
		}
	}
}
