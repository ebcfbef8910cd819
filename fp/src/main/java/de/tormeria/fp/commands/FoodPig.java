package de.tormeria.fp.commands;

import de.tormeria.fp.main.Files;
import de.tormeria.fp.main.Main;

import net.minecraft.server.v1_8_R3.NBTTagCompound;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class FoodPig implements CommandExecutor {
	public boolean onCommand(CommandSender cs, Command command, String label, String[] args) {
		if (cs instanceof Player) {
			Player p = (Player) cs;
			// The permission node comes from config and gets colour-code translation before the
			// check.
			if (p.hasPermission(ChatColor.translateAlternateColorCodes('&', Files.config.getString("permissons.SpawnFoodPig")))) {	
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Files.config.getString("messages.FoodPigSet")));	
			// The pig spawns at the player's own location, so it appears where the command was
			// run.
			final Entity ent = p.getWorld().spawn(p.getLocation(), Pig.class);
			ent.setCustomName(ChatColor.translateAlternateColorCodes('&', Files.config.getString("messages.KillMe")));
          	ent.setCustomNameVisible(true);
          	// Reapplies the freeze every tick, starting one tick after spawning; the returned task
          	// is not kept, and the task cancels itself once the pig dies.
          	new BukkitRunnable(){
					public void run() {
					if (ent.isDead()) {
						cancel();
						return;
					}
          			FoodPig.freeze(ent);
          		}
          	}.runTaskTimer(Main.instance,1,1);
			}else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Files.config.getString("messages.NoPerms")));
			}
	}
		// Returning true keeps Bukkit from showing the command's usage message.
		return true;
	}
	
	// Saves the entity's NBT, sets NoAI and loads it back so the entity stays still
	public static void freeze(Entity e) {
		net.minecraft.server.v1_8_R3.Entity en = ((CraftEntity) e).getHandle();
        NBTTagCompound c = new NBTTagCompound();
        en.c(c);
        // Once this tag is loaded back, NoAI set to 1 stops the entity's own movement logic.
        c.setByte("NoAI", (byte) 1);
        en.f(c);
		
}
}
