// Stand-in for the Minecraft server: a spider.
package org.bukkit.entity;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;

public class Spider extends CraftEntity {
}
