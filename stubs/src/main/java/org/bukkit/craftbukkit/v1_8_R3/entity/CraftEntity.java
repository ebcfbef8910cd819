// Stand-in for the Minecraft server: the server's side of every entity, with its id and its NMS handle.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.Locale;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

/**
 * Dead here just means absent from the world's entity list, and with no custom name getName gives
 * the type constant, such as PIG.
 */
public class CraftEntity implements LivingEntity {
	private final net.minecraft.server.v1_8_R3.Entity handle = new net.minecraft.server.v1_8_R3.Entity();
	private String customName;
	private boolean customNameVisible;
	public int id;
	public Location location;
	public Player killer;

	public net.minecraft.server.v1_8_R3.Entity getHandle() {
		return handle;
	}

	@Override
	public void setCustomName(final String name) {
		customName = name;
	}

	@Override
	public void setCustomNameVisible(final boolean flag) {
		customNameVisible = flag;
	}

	@Override
	public String getName() {
		return customName != null ? customName : getType().name();
	}

	@Override
	public EntityType getType() {
		return EntityType.valueOf(getClass().getSimpleName().toUpperCase(Locale.ROOT));
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}

	@Override
	public Location getLocation() {
		return location;
	}

	@Override
	public boolean isDead() {
		return !getWorld().entities.contains(this);
	}

	@Override
	public Player getKiller() {
		return killer;
	}

	@Override
	public String toString() {
		return id + " " + getType() + " \"" + customName + "\"" + (customNameVisible ? " (name shown)" : "")
				+ (handle.noAI == 1 ? " frozen" : " not frozen");
	}
}
