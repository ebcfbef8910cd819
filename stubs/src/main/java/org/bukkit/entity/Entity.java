// Stand-in for the Minecraft server: an entity in the world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
	void setCustomName(String name);

	void setCustomNameVisible(boolean flag);

	String getName();

	EntityType getType();

	World getWorld();

	Location getLocation();

	boolean isDead();
}
