/*
 * Loads three chat messages from the plugin config into static fields read by the sign listener;
 * loadp must run before those messages are sent, since the fields start out null.
 */
package me.welvator.SignCommands;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class Configuration
{
    public static String messageprefix;
    public static String noperms;
    public static String emptyline;

    public static void loadp(Plugin plugin)
    {
        // Reloading first makes each call re-read the file, so edited messages take effect.
        plugin.reloadConfig();
            
        FileConfiguration config = plugin.getConfig();
            
        // Translate '&' colour codes into Minecraft's section-sign format
        messageprefix = config.getString("messageprefix").replace("&", "§");
        noperms = config.getString("noperms").replace("&", "§");
        emptyline = config.getString("emptyline").replace("&", "§");
    }
}
