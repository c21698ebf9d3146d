/*
 * Switches the player who runs it to Adventure mode, gated by the gms.adventure permission. Checks
 * run in order: the sender must be a player, then hold the permission, then not already be in
 * Adventure. Each failing check ends with a message instead of a change.
 */
package com.dordavo.gamemodeswitcher;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AdventureCommand implements CommandExecutor{

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
        if(sender instanceof Player){
            Player player = (Player)sender;
            if(player.hasPermission("gms.adventure")){
                // Comparing first lets a repeat call report the current mode rather than quietly
                // setting the same mode again.
                if(player.getGameMode() != GameMode.ADVENTURE) {
                    player.setGameMode(GameMode.ADVENTURE);
                } else {
                    player.sendMessage(ChatColor.RED + "You appear to be already be in" + ChatColor.DARK_RED + " Adventure " + ChatColor.RED + "mode.");
                }
            } else {
                player.sendMessage(ChatColor.RED + "You do not have permission to switch to" + ChatColor.DARK_RED + " Adventure " + ChatColor.RED + "mode.");
            }
        } else {
            System.out.println("This command can only be run from in game.");
        }
        // Handled in every case, so Bukkit shows no usage text.
        return true;
    }
}
