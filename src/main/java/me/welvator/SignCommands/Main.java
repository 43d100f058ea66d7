/*
 * Plugin entry point that, on enable, ensures config.yml exists, passes itself to
 * Configuration.loadp, then registers the SignCreation listener.
 */
package me.welvator.SignCommands;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    public void onEnable() {
        // Copies the bundled config.yml only when none exists, keeping server edits.
        saveDefaultConfig();
        Configuration.loadp(this);
        // Registers SignCreation; its handlers, not Main's, receive events.
        getServer().getPluginManager().registerEvents(new SignCreation(), this);
        getLogger().info("Plugin enabled by signmaker");
    }
}
