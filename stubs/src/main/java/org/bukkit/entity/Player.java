// Stand-in for the Minecraft server: a player; an op holds every permission, anybody else none.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.inventory.PlayerInventory;

/**
 * hasPermission ignores the name, unlike Bukkit, where a permission's default can grant it to
 * non-ops.
 */
public class Player extends CraftEntity implements CommandSender {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	public boolean op;
	public boolean sneaking;

	public Player(final String name, final Location location) {
		this.name = name;
		this.location = location;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(final String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(final String permission) {
		return op;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
