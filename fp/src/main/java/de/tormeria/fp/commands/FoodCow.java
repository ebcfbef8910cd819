/*
 * Spawns a cow at a permitted player's location, names it with the configured KillMe text shown
 * overhead, and calls freeze every tick until it dies. Players without the permission get NoPerms,
 * and a console sender gets no reply.
 */
package de.tormeria.fp.commands;

import de.tormeria.fp.main.Files;
import de.tormeria.fp.main.Main;

import net.minecraft.server.v1_8_R3.NBTTagCompound;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class FoodCow implements CommandExecutor {
	public boolean onCommand(CommandSender cs, Command command, String label, String[] args) {
		if (cs instanceof Player) {
			Player p = (Player) cs;
			// The permission node comes from config key permissons.SpawnFoodCow, with & colour
			// codes translated before the check.
			if (p.hasPermission(ChatColor.translateAlternateColorCodes('&', Files.config.getString("permissons.SpawnFoodCow")))) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Files.config.getString("messages.FoodCowSet")));
				final Entity ent = p.getWorld().spawn(p.getLocation(), Cow.class);
				ent.setCustomName(ChatColor.translateAlternateColorCodes('&', Files.config.getString("messages.KillMe")));
				ent.setCustomNameVisible(true);
				// Starts one tick after the spawn and repeats every tick; it cancels itself once
				// the cow is dead, so the task lasts only as long as the mob.
				new BukkitRunnable() {
					public void run() {
						if (ent.isDead()) {
							cancel();
							return;
						}
						FoodCow.freeze(ent);
					}
				}.runTaskTimer(Main.instance, 1, 1);
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Files.config.getString("messages.NoPerms")));
			}
		}
		return true;
	}

	public static void freeze(Entity e) {
		net.minecraft.server.v1_8_R3.Entity en = ((CraftEntity) e).getHandle();
		NBTTagCompound c = new NBTTagCompound();
		// c writes the entity's data into the tag and f loads it back, so the NoAI value of 1 set
		// in between is what the entity keeps.
		en.c(c);
		c.setByte("NoAI", (byte) 1);
		en.f(c);
	}
}
