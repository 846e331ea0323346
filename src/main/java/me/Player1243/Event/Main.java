/*
 * A Bukkit plugin that lets players join a single event location saved in the plugin config. The
 * "/event" command branches on its first argument. setevent stores the sender's world,
 * coordinates, yaw and pitch under "event.*" keys, and toggle opens or closes joining in memory.
 * join teleports a player there while joining is open and they are not already listed, and platz
 * prints the stored values. The open flag is never written to the config, so it starts false each
 * time the plugin object is created.
 */
package me.Player1243.Event;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	/**
	 * Whether joining is open; it starts false, so join is refused until toggle is used once.
	 */
	boolean event = false;
	
	String Event = ChatColor.GOLD + "[EVENT]";
	String Falsch = ChatColor.GOLD + "Benutze:";
	String noPerm = ChatColor.RED + "Du hast keinen Zugriff auf diesen Befehl.";
	String Console = "Du musst ein Spieler sein.";
	
	/**
	 * Players who have joined since joining last opened; join checks it to refuse a second
	 * teleport, and closing via toggle empties it.
	 */
	public static ArrayList<Player> isEvent = new ArrayList<Player>();
	
	
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		System.out.println("[Event] Plugin aktiviert!");
	}
	
	public void onDisable() {
		System.out.println("[Event] Plugin deaktiviert!");
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			Player p = (Player) sender;
			// With no arguments, the usage text depends on Event.use: without it, only the join
			// form is listed.
			if(args.length == 0) {
				
				if(!p.hasPermission("Event.use")) {
					p.sendMessage(ChatColor.GOLD + "Benutze: " + ChatColor.AQUA + "/event join");
				}else {
					p.sendMessage(ChatColor.GOLD + "Benutze: " + ChatColor.AQUA + "/event <join:setevent:toggle:platz>");
				}
				
			}else if(args[0].equalsIgnoreCase("join")) {
				
				if(args.length == 1) {
					if(event) {
						if(!isEvent.contains(p)) {
							// event.w marks that a location was set; the other keys are assumed
							// present because setevent writes all six together.
							if(getConfig().contains("event.w")) {
								isEvent.add(p);
								
								World w = Bukkit.getWorld(getConfig().getString("event.w"));
								// Values are read as strings and parsed back, so a y stored as
								// 64.0 comes back as "64.0" and parses to 64.0.
								double x = Double.valueOf(getConfig().getString("event.x"));
								double y = Double.valueOf(getConfig().getString("event.y"));
								double z = Double.valueOf(getConfig().getString("event.z"));
								float yaw = Float.valueOf(getConfig().getString("event.yaw"));
								float pitch = Float.valueOf(getConfig().getString("event.pitch"));
								
								Location loc = new Location(w, x, y, z, yaw, pitch);
								p.teleport(loc);
								
								
								p.sendMessage(Event + ChatColor.GREEN + " Du wurdest zum Event teleportiert.");
							}else {
								p.sendMessage(ChatColor.RED + "Es ist kein Event gesetzt.");
							}
						}else {
							p.sendMessage(Event + ChatColor.AQUA + " Du bist bereits im Event!");
						}
					}else {
						p.sendMessage(ChatColor.RED + "Es l\u00e4uft momentan kein Event.");
					}
				}else {
					p.sendMessage(Falsch + ChatColor.AQUA + " /event join");
				}
				
				
			}else if(args[0].equalsIgnoreCase("setevent")) {
				
				if(p.hasPermission("Event.use.setevent")) {
					if(args.length == 1) {
						
						getConfig().set("event.w", p.getWorld().getName());
						getConfig().set("event.x", p.getLocation().getX());
						getConfig().set("event.y", p.getLocation().getY());
						getConfig().set("event.z", p.getLocation().getZ());
						getConfig().set("event.yaw", p.getLocation().getYaw());
						getConfig().set("event.pitch", p.getLocation().getPitch());
						// Saving writes the keys to disk so the location survives a restart,
						// unlike the open flag.
						saveConfig();
						
						p.sendMessage(Event + ChatColor.GREEN + " Das Event wurde auf deine Location gesetzt.");
					}else {
						p.sendMessage(Falsch + ChatColor.AQUA + " /event setevent");
					}
				}else {
					p.sendMessage(noPerm);
				}
				
			}else if(args[0].equalsIgnoreCase("toggle")) {
				
				if(p.hasPermission("Event.use.toggle")) {
					if(args.length == 1) {
						if(event) {
							p.sendMessage(Event + ChatColor.AQUA + " Das Joinen wurde deaktiviert!");
							// Clearing on close lets everyone join again the next time joining
							// opens.
							event = false;
							isEvent.clear();
						}else {
							p.sendMessage(Event + ChatColor.AQUA + " Das Joinen wurde aktiviert!");
							event = true;
						}
					}else {
						p.sendMessage(Falsch + ChatColor.AQUA + " /event toggle");
					}
				}else {
					p.sendMessage(noPerm);
				}
				
			}else if(args[0].equalsIgnoreCase("platz")) {
					
					
					if(p.hasPermission("Event.use.Platz")) {
						if(args.length == 1) {
							if(getConfig().contains("event.w")) {
							
								p.sendMessage(ChatColor.GOLD + "Cords vom derzeitigen Eventplatz.");
								p.sendMessage(ChatColor.GOLD + "Welt: " + getConfig().getString("event.w"));
								p.sendMessage(ChatColor.GOLD + "X: " + getConfig().getString("event.x"));
								p.sendMessage(ChatColor.GOLD + "Y: " + getConfig().getString("event.y"));
								p.sendMessage(ChatColor.GOLD + "Z: " + getConfig().getString("event.z"));
								p.sendMessage(ChatColor.GOLD + "Yaw: " + getConfig().getString("event.yaw"));
								p.sendMessage(ChatColor.GOLD + "Pitch: " + getConfig().getString("event.pitch"));
								
							}else {
								p.sendMessage(ChatColor.RED + "Es ist kein Event gesetzt!");
							}
						}else {
							p.sendMessage(Falsch + ChatColor.AQUA + " /event platz");
						}
					}else {
						p.sendMessage(noPerm);
					}
					
				
			}else {
				p.sendMessage(Falsch + ChatColor.AQUA + " /event");
			}
		}else {
			// Console and other non-player senders can use no subcommand; the same notice is
			// printed whatever the arguments.
			if(cmd.getName().equalsIgnoreCase("event")) {
				
				if(args.length == 0) {
					System.out.println(Console);
				}else {
					System.out.println(Console);
				}
				
			}
		}
		
		// Returning true in every case stops Bukkit from printing the command's registered usage,
		// since each invalid form already sends its own usage line.
		return true;
	}

}
