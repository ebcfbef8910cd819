// Stand-in for the Minecraft server: a guardian.
package org.bukkit.entity;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;

public class Guardian extends CraftEntity {
}
