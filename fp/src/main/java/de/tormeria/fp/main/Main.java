/*
 * Plugin entry point that wires everything up on enable. It loads the config first, then binds
 * each command name to its executor and registers one listener per food entity type. Last, it runs
 * an update check and reports the result to the console. Any exception anywhere in that sequence
 * disables the plugin.
 */
package de.tormeria.fp.main;

import de.tormeria.fp.commands.FoodBlaze;
import de.tormeria.fp.commands.FoodChicken;
import de.tormeria.fp.commands.FoodCow;
import de.tormeria.fp.commands.FoodCreeper;
import de.tormeria.fp.commands.FoodGuardian;
import de.tormeria.fp.commands.FoodPig;
import de.tormeria.fp.commands.FoodSheep;
import de.tormeria.fp.commands.FoodSkelett;
import de.tormeria.fp.commands.FoodSpider;
import de.tormeria.fp.commands.FoodZombie;
import de.tormeria.fp.listener.FoodBlazeListener;
import de.tormeria.fp.listener.FoodChickenListener;
import de.tormeria.fp.listener.FoodCowListener;
import de.tormeria.fp.listener.FoodCreeperListener;
import de.tormeria.fp.listener.FoodGuardianListener;
import de.tormeria.fp.listener.FoodPigListener;
import de.tormeria.fp.listener.FoodSheepListener;
import de.tormeria.fp.listener.FoodSkelettListener;
import de.tormeria.fp.listener.FoodSpiderListener;
import de.tormeria.fp.listener.FoodZombieListener;
import de.tormeria.fp.updater.UpdateChecker;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Set on enable so other code can reach the plugin without being passed a reference.
	 */
	public static Main instance;

	@Override
	public void onEnable() {
		instance = this;

		// Must come before the executors are bound, since the "fe" command reads Files.config.
		Files.base(this);

		// The catch covers command binding and listener registration too, not just the update
		// check. For example, getCommand returns null for a name missing from the plugin
		// descriptor, and the NullPointerException lands here.
		try {
			getCommand("foodcow").setExecutor(new FoodCow());
			getCommand("foodpig").setExecutor(new FoodPig());
			getCommand("foodchicken").setExecutor(new FoodChicken());
			getCommand("foodsheep").setExecutor(new FoodSheep());
			getCommand("foodzombie").setExecutor(new FoodZombie());
			// The command name "foodskeleton" is served by the FoodSkelett class.
			getCommand("foodskeleton").setExecutor(new FoodSkelett());
			getCommand("foodspider").setExecutor(new FoodSpider());
			getCommand("foodcreeper").setExecutor(new FoodCreeper());
			getCommand("foodblaze").setExecutor(new FoodBlaze());
			getCommand("foodguardian").setExecutor(new FoodGuardian());
			// A fresh Files instance works here because its config state is static and already
			// loaded above.
			getCommand("fe").setExecutor(new Files());

			final PluginManager pm = Bukkit.getPluginManager();

			pm.registerEvents(new FoodPigListener(), this);
			pm.registerEvents(new FoodChickenListener(), this);
			pm.registerEvents(new FoodCowListener(), this);
			pm.registerEvents(new FoodSheepListener(), this);
			pm.registerEvents(new FoodZombieListener(), this);
			pm.registerEvents(new FoodSkelettListener(), this);
			pm.registerEvents(new FoodSpiderListener(), this);
			pm.registerEvents(new FoodCreeperListener(), this);
			pm.registerEvents(new FoodBlazeListener(), this);
			pm.registerEvents(new FoodGuardianListener(), this);

			// Built with this plugin and a fixed numeric id.
			final UpdateChecker updater = new UpdateChecker(this, 84383);

			// When an update exists, the console gets a download hint plus the running version
			// from the plugin description.
			if (updater.checkForUpdates()) {
				Bukkit.getConsoleSender().sendMessage(
						"§cA new version is available. Download at: §ahttps://www.spigotmc.org/resources/%E2%98%85-foodentity-1-8-everything-configurable-%E2%98%85-9-entities-at-the-moment.84383/");
				Bukkit.getConsoleSender().sendMessage("§eCurrent version: " + ChatColor.GREEN + getDescription().getVersion());
			} else {

				Bukkit.getConsoleSender().sendMessage("§aNo new version available. You are using the latest version.");

			}
		} catch (final Exception e) {
			Bukkit.getConsoleSender().sendMessage("§cCould not proceed update-checking, plugin disabled!");
			// Disabling here does not stop onEnable, so the "enabled" lines below still print.
			Bukkit.getPluginManager().disablePlugin(this);
		}

		System.out.println("[FoodEntity] Plugin enabled!");
		System.out.println("[FoodEntity] Plugin by Tamsin Orlo!");

	}

	@Override
	public void onDisable() {
		// Only logs; nothing is saved or released on shutdown.
		System.out.println("[FoodEntity] Plugin disabled!");

	}

}
