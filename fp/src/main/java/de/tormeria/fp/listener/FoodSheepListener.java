/*
 * Turns a sheep whose name matches the configured messages.KillMe text into a repeatable reward.
 * When a player kills it, its normal drops and experience are replaced by two mutton put into the
 * killer's inventory, and a new sheep with the same visible name is spawned where it died. The
 * replacement passes the same name check, so killing it repeats the cycle. A sneaking killer with
 * the configured permission ends it. Each replacement gets a per-tick task calling
 * FoodSheep.freeze until it dies.
 */
package de.tormeria.fp.listener;

import de.tormeria.fp.commands.FoodSheep;
import de.tormeria.fp.main.Files;
import de.tormeria.fp.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class FoodSheepListener implements Listener {
	@SuppressWarnings("unused")
	@EventHandler
	public void onSheepKill(EntityDeathEvent e){
	    LivingEntity entity = e.getEntity();
	    Player p = entity.getKiller();
	    if(entity.getType() == EntityType.SHEEP){
	      // The name is compared case-insensitively with the config text after its '&' codes
	      // become colour codes, so only matching sheep go on.
	      if (!entity.getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', Files.config.getString("messages.KillMe")))) {
	        return;
	      }
	      // Sheep dying without a player killer keep their vanilla drops and wool, and nothing
	      // respawns.
	      if (p == null) {
	        return;
	      }
	      // Returning before the drop swap leaves the usual drops and experience and skips the
	      // respawn, so the named sheep stays dead.
	      if(p.isSneaking() && p.hasPermission(ChatColor.translateAlternateColorCodes('&', Files.config.getString("permissons.RemoveEntity")))){
	        p.sendMessage(ChatColor.translateAlternateColorCodes('&', Files.config.getString("messages.EntityRemoved")));
	        return;
	      }
	      ItemStack foodDrop = new ItemStack(Material.MUTTON, 2);
	      e.setDroppedExp(0);
	      // Clearing the drop list keeps wool and meat off the ground; the mutton reward goes into
	      // the inventory instead.
	      e.getDrops().clear();
	      p.getInventory().addItem(new ItemStack[] { foodDrop });
	      final Entity ent = entity.getWorld().spawn(entity.getLocation(), Sheep.class);
		  ent.setCustomName(ChatColor.translateAlternateColorCodes('&', Files.config.getString("messages.KillMe")));
	      ent.setCustomNameVisible(true);
	      // keep the replacement mob frozen every tick
	      new BukkitRunnable() {
			@Override
			public void run() {
				// Once the replacement is dead or removed, the timer cancels itself; the next kill
				// schedules a new one.
				if (ent.isDead()) {
					cancel();
					return;
				}
				FoodSheep.freeze(ent);
			}
	      }.runTaskTimer(Main.instance, 1L, 1L);
	    }
	}
}
