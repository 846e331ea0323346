// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	
	private FileConfiguration config;
	
	public void init(String name) throws IOException {
		config = new FileConfiguration(Path.of("plugins", name, "config.yml"));
	}
	
	/**
	 * Each call builds a new Server, unlike Bukkit, which returns the one running server.
	 */
	public Server getServer() { return new Server(); }
	public FileConfiguration getConfig() { return config; }
	public void saveConfig() { config.save(); }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
