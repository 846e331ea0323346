// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	
	private final Path file;
	private final Map<String, Object> values;
	
	public FileConfiguration(Path file) throws IOException {
		this.file = file;
		values = Files.exists(file) ? new Yaml().load(Files.readString(file)) : new HashMap<>();
	}
	
	public boolean contains(String path) { return values.containsKey(path); }
	/**
	 * A missing key gives the string "null" here, whereas Bukkit's getString gives null.
	 */
	public String getString(String path) { return String.valueOf(values.get(path)); }
	public void set(String path, Object value) { values.put(path, value); }
	
	public void save() {
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Yaml().dump(values));
		}catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
