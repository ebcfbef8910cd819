// Stand-in for the Minecraft server: chat colours, written as § and a code.
package org.bukkit;

public enum ChatColor {
	GREEN('a');

	private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";
	private final char code;

	ChatColor(final char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}

	public static String translateAlternateColorCodes(final char altColorChar, final String text) {
		final char[] c = text.toCharArray();
		for (int i = 0; i < c.length - 1; i++) {
			if (c[i] == altColorChar && CODES.indexOf(c[i + 1]) >= 0) {
				// The code letter keeps its case here; Bukkit also lowercases it.
				c[i] = '§';
			}
		}
		return new String(c);
	}
}
