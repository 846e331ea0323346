// Stand-in for Bukkit's Bukkit.
package org.bukkit;

public class Bukkit {
	
	/**
	 * Any name gives a world here, while Bukkit returns null for an unknown one.
	 */
	public static World getWorld(String name) {
		return new World(name);
	}
}
