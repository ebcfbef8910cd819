/*
 * Loads the plugin's YAML config into shared static fields and handles the "fe" command, which
 * either lists the plugin's commands or reloads that config. base must run before any command
 * arrives, because onCommand reads the permission node and every reply text from config. A reload
 * swaps the static config in place, so any code reading Files.config sees the new values.
 */
package de.tormeria.fp.main;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Files implements CommandExecutor {

	/**
	 * Set once by base and reused by reload, which re-parses this same file.
	 */
	public static File configFile;
	/**
	 * Shared by all readers; replaced as a whole on each reload rather than edited.
	 */
	public static FileConfiguration config;

	/**
	 * Creates the data folder if needed, copies the bundled config.yml only when no file exists
	 * yet, then parses it into config.
	 */
	public static void base(final Main plugin) {
		if (!plugin.getDataFolder().exists()) {
			plugin.getDataFolder().mkdirs();
		}
		configFile = new File(plugin.getDataFolder(), "config.yml");
		if (!configFile.exists()) {
			// Passing false leaves an existing file untouched, so a server's edits are never
			// overwritten by the bundled default.
			plugin.saveResource("config.yml", false);
		}
		config = YamlConfiguration.loadConfiguration(configFile);

	}

	@Override
	public boolean onCommand(final CommandSender s, final Command cmd, final String label, final String[] args) {

		if (s instanceof Player) {
			final Player p = (Player) s;

			if (cmd.getName().equalsIgnoreCase("fe")) {
				// The permission node itself comes from config, with '&' colour codes translated
				// before the check.
				if (p.hasPermission(ChatColor.translateAlternateColorCodes('&', config.getString("permissons.FE_CMD")))) {
					if (args.length == 0) {
						p.sendMessage("§7List of all Commands:");
						p.sendMessage("§7/fe reload - §eReload all Configs");
						p.sendMessage("§7/foodpig - §eSpawn the FoodPig ");
						p.sendMessage("§7/foodcow - §eSpawn the FoodCow ");
						p.sendMessage("§7/foodchicken - §eSpawn the FoodChicken ");
						p.sendMessage("§7/foodsheep - §eSpawn the FoodSheep ");
						p.sendMessage("§7/foodzombie - §eSpawn the FoodZombie ");
						p.sendMessage("§7/foodskeleton - §eSpawn the FoodSkeleton ");
						p.sendMessage("§7/foodspider - §eSpawn the FoodSpider ");
						p.sendMessage("§7/foodCreeper - §eSpawn the FoodCreeper ");
						p.sendMessage("§7/foodBlaze - §eSpawn the FoodBlaze ");
						p.sendMessage("§7/foodguardian - §eSpawn the FoodGuardian");
						p.sendMessage("§7Sneak and kill the FoodEntity to remove the FoodEntity");
					}

					// Only "reload" does anything here; any other single argument, or two or more
					// arguments, ends with no output.
					if (args.length == 1) {
						if (args[0].equalsIgnoreCase("reload")) {
							config = YamlConfiguration.loadConfiguration(configFile);
							s.sendMessage(
									ChatColor.translateAlternateColorCodes('&', config.getString("messages.Reloaded")));
						}
						return true;
					}

				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("messages.NoPerms")));
				}
			}
		} else {
			// Non-player senders, such as the console, only ever get this message, so they cannot
			// reload.
			s.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("messages.NotAPlayer")));
		}

		return true;
	}

}
