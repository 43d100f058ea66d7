// Stand-in for Bukkit's JavaPlugin: its server, logger and config.yml in its data folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private File configFile;
	private FileConfiguration config;

	public void init(Server server, File dataFolder) {
		this.server = server;
		configFile = new File(dataFolder, "config.yml");
	}

	public abstract void onEnable();

	public Server getServer() {
		return server;
	}

	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}

	/**
	 * This gives null until reloadConfig runs, whereas Bukkit's getConfig loads the file on first
	 * call.
	 */
	public FileConfiguration getConfig() {
		return config;
	}

	public void reloadConfig() {
		try (InputStream in = new FileInputStream(configFile)) {
			config = new FileConfiguration(in);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void saveDefaultConfig() {
		if (configFile.exists()) {
			return;
		}
		configFile.getParentFile().mkdirs();
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			Files.copy(in, configFile.toPath());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
