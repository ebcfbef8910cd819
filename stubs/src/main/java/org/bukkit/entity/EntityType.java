// Stand-in for the Minecraft server: the kinds of entity, one a class of the same name.
package org.bukkit.entity;

public enum EntityType {
	PIG, COW, CHICKEN, SHEEP, ZOMBIE, SKELETON, SPIDER, CREEPER, BLAZE, GUARDIAN, PLAYER
}
