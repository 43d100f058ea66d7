/*
 * Turns signs whose first line reads [command] into command signs. When a permitted player edits a
 * sign and line two holds text, the first line becomes a coloured header. Right-clicking a sign
 * with that exact header makes the clicking player run line two as a command. The header built
 * here must match the one compared on click.
 */
package me.welvator.SignCommands;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignCreation implements Listener
{
    @EventHandler
    public void onSignCreate(SignChangeEvent e)
    {
        Player player = e.getPlayer();
        if (e.getLine(0).equalsIgnoreCase("[command]"))
        {
            // Without ccsign.make the text stays as typed, so the sign never gets the header and
            // clicks on it do nothing.
            if (!player.hasPermission("ccsign.make"))
            {
                return;
            }      
            if (!e.getLine(1).equalsIgnoreCase(""))
            {
                e.setLine(0, ChatColor.RED + "[" + ChatColor.GREEN + "Command" + ChatColor.RED + "]");
                player.sendMessage(Configuration.messageprefix + ChatColor.AQUA + " Sign created successfully");  
            }
            else if (e.getLine(1).equalsIgnoreCase(""))
            {
                player.sendMessage(Configuration.messageprefix + " " + Configuration.emptyline);
            }
        }	
    }

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		Block b = event.getClickedBlock();
		if ((event.getAction() == Action.RIGHT_CLICK_BLOCK) && b != null) {
			Player player = event.getPlayer();
			if ((b.getType() == Material.SIGN_POST) || (b.getType() == Material.WALL_SIGN)) {
				Sign sign = (Sign) b.getState();
				// The comparison includes the colour codes, so plain typed text that looks the
				// same does not count.
				if (sign.getLine(0).equals(ChatColor.RED + "[" + ChatColor.GREEN + "Command" + ChatColor.RED + "]")) {
					if (player.hasPermission("ccsign.use")) {
						// The command runs as the clicking player, with that player's own
						// permissions.
						event.getPlayer().performCommand(sign.getLine(1));
					}else{
						if (!player.hasPermission("ccsign.use")) {
							player.sendMessage(Configuration.messageprefix + " " + Configuration.noperms);
							}
					}
				}	
			}
		}
	}
}
