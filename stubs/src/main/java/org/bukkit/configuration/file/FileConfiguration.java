package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in of the Bukkit API: a plug-in's settings, read from a YAML file.
 */
public class FileConfiguration {

	private final Map<String, Object> values;

	public FileConfiguration(File file) {
		try (FileReader reader = new FileReader(file)) {
			values = new Yaml().load(reader);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Dotted paths are not split into nested sections here, unlike Bukkit.
	 */
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.get(path));
	}

	public String getString(String path) {
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

}
