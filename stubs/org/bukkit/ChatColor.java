// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	AQUA, GOLD, GREEN, RED;
	
	public String toString() {
		return "\u00a7" + "b6ac".charAt(ordinal());
	}
}
