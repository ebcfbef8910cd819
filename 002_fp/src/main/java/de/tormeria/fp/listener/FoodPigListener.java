package de.tormeria.fp.listener;

import de.tormeria.fp.commands.FoodPig;
import de.tormeria.fp.main.Files;
import de.tormeria.fp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class FoodPigListener implements Listener {
	@EventHandler
	
	public void onPigKill(EntityDeathEvent e) {
		LivingEntity entity = e.getEntity();
		final Player p = e.getEntity().getKiller();
		// Only pigs are handled, and every pig death comes through here whatever its name.
		if(entity.getType() == EntityType.PIG) {
			
			if (entity.getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', Files.config.getString("messages.KillMe")))) {
				
			}
			// No player killed the pig
			if (p == null) {
				return;
			}
			// A sneaking killer with the remove permission takes the pig out for good: no food is
			// given and no replacement pig spawns.
			if(p.isSneaking() && p.hasPermission(ChatColor.translateAlternateColorCodes('&', Files.config.getString("permissons.RemovePig")))) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Files.config.getString("messages.PigRemoved")));
				return;
			}
		 
		  // Two raw beef go straight into the killer's inventory; normal drops and experience are
		  // cleared so nothing lands on the ground.
		  ItemStack foodDrop = new ItemStack(Material.RAW_BEEF, 2);
		  e.setDroppedExp(0);
		  e.getDrops().clear();
		  p.getInventory().addItem(new ItemStack[] { foodDrop });
		  
		  // A new named, frozen pig replaces the dead one at the same spot, so the food source
		  // comes back after each kill.
		  final Entity ent = (Pig) entity.getWorld().spawn(entity.getLocation(), Pig.class);
		  ent.setCustomName(ChatColor.translateAlternateColorCodes('&', Files.config.getString("messages.KillMe")));
          ent.setCustomNameVisible(true);
          Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new Runnable(){
				@SuppressWarnings("deprecation")
				public void run() {
					FoodPig.freeze(ent);
			}
      	},1,1);
	}
	}

}
