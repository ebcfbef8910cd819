// Stand-in for the Minecraft server: a tag of named values.
package net.minecraft.server.v1_8_R3;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
	private final Map<String, Byte> bytes = new HashMap<>();

	public void setByte(final String key, final byte value) {
		bytes.put(key, value);
	}

	public byte getByte(final String key) {
		return bytes.getOrDefault(key, (byte) 0);
	}
}
