// Stand-in for the Minecraft server: the console start. Run in a folder holding plugins/*.jar; it loads and
// enables them, then takes typed lines until `stop` or the end of input. After each line one tick passes.
//   <label> [args]              the console runs a command
//   as <player> <label> [args]  that player runs it
//   op <player>                 the player becomes an op
//   sneak <player>              toggles the player's sneaking
//   spawn <Kind>                an ordinary mob of that kind (Pig, Cow, ...) appears
//   kill <id> [<player>]        entity <id> dies, killed by the player if named
//   list                        every live entity and every player's inventory
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Console {
	private final World world = new World();
	private final Location spot = new Location(world);
	private final Map<String, Player> players = new LinkedHashMap<>();

	/** Starts a server in the folder with the given plug-in jars or classes folders, and enables them. */
	public Console(final File folder, final File... plugins) throws Exception {
		Bukkit.pluginManager = new PluginManager();
		Bukkit.scheduler = new BukkitScheduler();
		Bukkit.console = message -> System.out.println(message);
		for (final File plugin : plugins) {
			Bukkit.pluginManager.loadPlugin(plugin, new File(folder, "plugins"));
		}
		for (final Plugin plugin : Bukkit.pluginManager.getPlugins()) {
			Bukkit.pluginManager.enablePlugin(plugin);
		}
	}

	public static void main(final String[] args) throws Exception {
		final File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		final Console console = new Console(new File("."), jars == null ? new File[0] : jars);
		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			console.run(line);
		}
		console.stop();
	}

	/** Carries out one typed line, then one tick passes. */
	public void run(final String line) {
		final String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
			case "":
				break;
			case "as":
				command(player(words[1]), Arrays.copyOfRange(words, 2, words.length));
				break;
			case "op":
				player(words[1]).op = true;
				break;
			case "sneak":
				player(words[1]).sneaking = !player(words[1]).sneaking;
				break;
			case "spawn":
				world.spawn(spot, Class.forName("org.bukkit.entity." + words[1]).asSubclass(Entity.class));
				break;
			case "kill":
				kill(Integer.parseInt(words[1]), words.length > 2 ? player(words[2]) : null);
				break;
			case "list":
				world.entities.forEach(System.out::println);
				players.values().forEach(p -> System.out.println(p.getName() + ": " + p.getInventory()));
				break;
			default:
				command(Bukkit.console, words);
			}
		} catch (final Exception e) {
			System.out.println("Error: " + (e.getCause() != null ? e.getCause() : e));
		}
		Bukkit.scheduler.tick();
	}

	public void stop() {
		for (final Plugin plugin : Bukkit.pluginManager.getPlugins()) {
			Bukkit.pluginManager.disablePlugin(plugin);
		}
	}

	private Player player(final String name) {
		return players.computeIfAbsent(name, n -> new Player(n, spot));
	}

	private void command(final CommandSender sender, final String[] words) {
		for (final Plugin plugin : Bukkit.pluginManager.getPlugins()) {
			final PluginCommand command = plugin.getCommand(words[0]);
			if (plugin.isEnabled() && command != null) {
				// The executor's result is ignored; Bukkit would print the command's usage on
				// false.
				command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		System.out.println("Unknown command: " + words[0]);
	}

	private void kill(final int id, final Player killer) throws Exception {
		for (final CraftEntity entity : world.entities) {
			if (entity.id == id) {
				world.entities.remove(entity);
				entity.killer = killer;
				// Every death drops one bone and 5 experience whatever the mob, unlike the server,
				// where drops depend on the kind.
				final EntityDeathEvent event = new EntityDeathEvent((LivingEntity) entity,
						new ArrayList<>(Arrays.asList(new ItemStack(Material.BONE, 1))), 5);
				Bukkit.pluginManager.callEvent(event);
				System.out.println("Falls to the ground: " + event.getDrops() + ", " + event.getDroppedExp() + " experience");
				return;
			}
		}
		System.out.println("No entity " + id);
	}
}
