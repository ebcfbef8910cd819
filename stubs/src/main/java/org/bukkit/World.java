// Stand-in for the Minecraft server: the one world, holding its live entities by id.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.entity.Entity;

public class World {
	public final List<CraftEntity> entities = new ArrayList<>();
	private int lastId;

	public <T extends Entity> T spawn(final Location location, final Class<T> kind) {
		final CraftEntity e;
		try {
			e = (CraftEntity) kind.getDeclaredConstructor().newInstance();
		} catch (final ReflectiveOperationException ex) {
			throw new IllegalArgumentException(ex);
		}
		e.id = ++lastId;
		e.location = location;
		entities.add(e);
		return kind.cast(e);
	}
}
