// Stand-in for the Minecraft server: a sheep.
package org.bukkit.entity;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;

public class Sheep extends CraftEntity {
}
