// Stand-in for the Minecraft server: the item kinds the plug-in hands out.
package org.bukkit;

public enum Material {
	PORK, RAW_BEEF, RAW_CHICKEN, MUTTON, ROTTEN_FLESH, BONE, ARROW, SPIDER_EYE, STRING, BLAZE_ROD, PRISMARINE_SHARD, SULPHUR
}
