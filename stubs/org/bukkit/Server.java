// Stand-in for Bukkit's Server and the Minecraft server.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	
	public PluginManager getPluginManager() { return new PluginManager(); }
	
	/**
	 * Reads standard input as console lines until "stop" or end of input, so "op", "tp" and
	 * "NAME:" lines drive players; Bukkit's Server has no such loop.
	 */
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init((String) description.get("name"));
		plugin.onEnable();
		
		Map<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		String line;
		while(in.hasNextLine() && !(line = in.nextLine()).equals("stop")) {
			String[] words = line.split(" ");
			if(words[0].equals("op")) {
				players.computeIfAbsent(words[1], Player::new).op = true;
			}else if(words[0].equals("tp")) {
				players.computeIfAbsent(words[1], Player::new).teleport(new Location(Bukkit.getWorld(words[2]),
						Double.valueOf(words[3]), Double.valueOf(words[4]), Double.valueOf(words[5]), Float.valueOf(words[6]), Float.valueOf(words[7])));
			}else {
				CommandSender sender = System.out::println;
				if(words[0].endsWith(":")) {
					sender = players.computeIfAbsent(words[0].replace(":", ""), Player::new);
					words = Arrays.copyOfRange(words, 1, words.length);
				}
				String label = words[0].replace("/", "");
				if(((Map<?, ?>) description.get("commands")).containsKey(label)) {
					plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 1, words.length));
				}else {
					sender.sendMessage("Unknown command.");
				}
			}
		}
		plugin.onDisable();
	}
}
