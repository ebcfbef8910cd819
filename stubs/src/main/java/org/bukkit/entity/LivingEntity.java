// Stand-in for the Minecraft server: an entity that lives and can be killed.
package org.bukkit.entity;

public interface LivingEntity extends Entity {
	Player getKiller();
}
