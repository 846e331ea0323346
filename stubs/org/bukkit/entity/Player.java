// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	
	private final String name;
	private Location location = new Location(Bukkit.getWorld("world"), 0, 64, 0, 0, 0);
	public boolean op;
	
	public Player(String name) { this.name = name; }
	/**
	 * Every permission depends on op alone here, while Bukkit also weighs each permission's
	 * default and attachments.
	 */
	public boolean hasPermission(String permission) { return op; }
	
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
	
	public void teleport(Location loc) {
		location = loc;
		System.out.println(name + " is at " + loc.getWorld().getName() + " " + loc.getX() + " " + loc.getY() + " " + loc.getZ() + " " + loc.getYaw() + " " + loc.getPitch());
	}
	
	public World getWorld() { return location.getWorld(); }
	public Location getLocation() { return location; }
}
