package org.bukkit;

/**
 * Stand-in of the Bukkit API: chat colours, written as Minecraft's colour codes.
 */
public enum ChatColor {
	AQUA('b'), RED('c'), GOLD('6');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

}
