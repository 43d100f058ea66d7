/*
 * Turns signs whose first line reads [command] into colored command signs when a player with
 * ccsign.make writes them, and runs the sign's second line as a command when a player with
 * ccsign.use right-clicks one. The two handlers share no state and meet only through the exact
 * colored header text that creation writes and interaction compares against.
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

public class SignCreation implements Listener {

    @EventHandler
    public void onSignCreate(SignChangeEvent e ) {
        Player player = e.getPlayer();
        // The header check ignores case, so [COMMAND] also qualifies; players without ccsign.make
        // get no message and the sign keeps its typed text.
        if (e.getLine(0).equalsIgnoreCase("[command]")) {
            if (!player.hasPermission("ccsign.make"))  {
                return;
            }
            if (!e.getLine(1).equalsIgnoreCase("")) {
                e.setLine(0, ChatColor.RED + "[" + ChatColor.GREEN + "Command" + ChatColor.RED + "]");
                player.sendMessage((ChatColor.RED + "[" + ChatColor.RED + "CCSigns" + ChatColor.RED + "]") + (ChatColor.AQUA + " Sign created successfully"));
            } else if (e.getLine(1).equalsIgnoreCase("")) {
                player.sendMessage((ChatColor.RED + "[" + ChatColor.RED + "CCSigns" + ChatColor.RED + "]") + (ChatColor.RED + " Your sign must contain a command!"));
            }
        }
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        Block b = event.getClickedBlock();

        if(event.getAction() == Action.RIGHT_CLICK_BLOCK && b != null) {
            Player player = event.getPlayer();
            if(b.getType() == Material.SIGN_POST || b.getType() == Material.WALL_SIGN) {

                Sign sign = (Sign) b.getState();
                // The comparison is exact and case-sensitive against the header written during
                // creation, so a plain uncolored [Command] sign does not trigger.
                if(sign.getLine(0).equals(ChatColor.RED + "[" + ChatColor.GREEN + "Command" + ChatColor.RED + "]")) {
                    if (player.hasPermission("ccsign.use")) {
                        // The command text comes from the sign's second line and is run as the
                        // clicking player.
                        event.getPlayer().performCommand (sign.getLine(1));
                    } else if (!player.hasPermission("ccsign.use")) {
                        player.sendMessage((ChatColor.RED + "[" + ChatColor.RED + "CCSigns" + ChatColor.RED + "]") + (ChatColor.RED + " You do not have the required permissions to use this sign!"));

                    }

                }
            }
        }
    }

}
