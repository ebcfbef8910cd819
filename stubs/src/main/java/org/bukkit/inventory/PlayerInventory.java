// Stand-in for the Minecraft server: a player's items, counted by material.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Material;

public class PlayerInventory {
	private final Map<Material, Integer> amounts = new EnumMap<>(Material.class);

	/**
	 * Never full, unlike Bukkit.
	 */
	public void addItem(final ItemStack... items) {
		for (final ItemStack item : items) {
			amounts.merge(item.getType(), item.getAmount(), Integer::sum);
		}
	}

	@Override
	public String toString() {
		return amounts.toString();
	}
}
