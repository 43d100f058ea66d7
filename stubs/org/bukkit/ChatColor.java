// Stand-in for Bukkit's ChatColor: the colours the plug-in uses, as Minecraft's § codes.
package org.bukkit;

public class ChatColor {
	public static final String RED = "§c", GREEN = "§a", AQUA = "§b";
}
