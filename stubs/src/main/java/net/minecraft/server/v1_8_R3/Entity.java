// Stand-in for the Minecraft server: an entity's own data, saved to and loaded from a tag.
package net.minecraft.server.v1_8_R3;

public class Entity {
	public byte noAI;

	public void c(final NBTTagCompound tag) {
		tag.setByte("NoAI", noAI);
	}

	public void f(final NBTTagCompound tag) {
		noAI = tag.getByte("NoAI");
	}
}
