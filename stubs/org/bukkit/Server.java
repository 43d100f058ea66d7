// Stand-in for a Bukkit server: enables the plug-in that plugin.yml names; fires a player's events.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Bukkit's Server is an interface without these methods; here plugin.yml is read from the
	 * classpath and onEnable is called straight away, on each call.
	 */
	public void enablePlugin(File pluginsFolder) throws Exception {
		ClassLoader loader = getClass().getClassLoader();
		FileConfiguration description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new FileConfiguration(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).getConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, description.getString("name")));
		plugin.onEnable();
	}

	public Block writeSign(Player player, String... lines) throws Exception {
		pluginManager.callEvent(new SignChangeEvent(player, lines));
		return new Block(Material.SIGN_POST, new Sign(lines));
	}

	public void rightClick(Player player, Block block) throws Exception {
		pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block));
	}
}
