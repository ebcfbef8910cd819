// Stand-in for the Minecraft server: a creeper.
package org.bukkit.entity;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;

public class Creeper extends CraftEntity {
}
