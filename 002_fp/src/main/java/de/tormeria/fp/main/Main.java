package de.tormeria.fp.main;

import de.tormeria.fp.commands.FoodPig;
import de.tormeria.fp.listener.FoodPigListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public static Main instance;
	public void onEnable() {
		// Set first because scheduled tasks use Main.instance as their owning plugin.
		instance = this;
		// Config is loaded before the executors and listener, which read Files.config.
		Files.base(this);
		getCommand("foodpig").setExecutor(new FoodPig());
		getCommand("fp").setExecutor(new Files());
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new FoodPigListener(), this);
		System.out.println("[FoodPig] Plugin enabled!");
		System.out.println("[FoodPig] Plugin by Marlow!");
	}
	
	
	public void onDisable() {
		System.out.println("[FoodPig] Plugin disabled!");
	}

}
