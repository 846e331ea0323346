// Stand-in for Bukkit's Location: each component is read through its getter's name.
package org.bukkit;

public record Location(World getWorld, double getX, double getY, double getZ, float getYaw, float getPitch) {
}
