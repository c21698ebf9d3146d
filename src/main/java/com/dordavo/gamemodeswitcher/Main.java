/*
 * Plugin entry point: on enable it binds the four per-mode command names to their executors. It
 * also handles the gamemodeswitcher command itself, which sets a named online player's game mode.
 * That command passes a permission gate for players, then an argument-count check that falls back
 * to a help listing, then a player lookup and mode change whose failures are reported back to the
 * sender.
 */
package com.dordavo.gamemodeswitcher;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

    @Override
    public void onEnable(){
        System.out.println("[GameModeSwitcher] is enabled");
        // Each name is looked up among the plugin's declared commands. Gamemodeswitcher gets no
        // executor here, so Bukkit falls back to this class's onCommand for it.
        getCommand("creative").setExecutor(new CreativeCommand());
        getCommand("survival").setExecutor(new SurvivalCommand());
        getCommand("adventure").setExecutor(new AdventureCommand());
        getCommand("spectator").setExecutor(new SpectatorCommand());
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){

        if(cmd.getName().equalsIgnoreCase("gamemodeswitcher")) {
            // Only players are checked for gms.admin; the console and other non-player senders
            // skip this gate.
            if(sender instanceof Player) {
                Player cmdSender = (Player) sender;
                if(!cmdSender.hasPermission("gms.admin")) {
                    cmdSender.sendMessage(ChatColor.RED + "You do not have permission to set others gamemode.");
                    // Returning false also makes Bukkit send the command's usage text after the
                    // denial message.
                    return false;
                }
            }

            if(args.length != 2){
                return helpMenu(sender);
            }
                Player player = Bukkit.getPlayer(args[0]);
                try {
                    // The mode word is upper-cased before the enum lookup, so args {"p1",
                    // "creative"} resolves to GameMode.CREATIVE.
                    player.setGameMode(GameMode.valueOf(args[1].toUpperCase()));
                    sender.sendMessage(ChatColor.GREEN + "You have set " + ChatColor.YELLOW + args[0] + "'s" + ChatColor.GREEN + " gamemode to " + ChatColor.YELLOW + args[1] + ChatColor.GREEN + ".");
                } catch (NullPointerException e) {
                    // Bukkit.getPlayer returns null when no such player is online
                    sender.sendMessage(ChatColor.RED + "Player " + ChatColor.DARK_RED + args[0] + ChatColor.RED + " not found.");
                } catch (IllegalArgumentException e) {
                    // valueOf throws when the word names no game mode
                    sender.sendMessage(ChatColor.RED + "Gamemode " + ChatColor.DARK_RED + args[1] + ChatColor.RED + " not found.");
                }
                return true;
        }
        return false;
    }

    /**
     * Prints the command list and returns false, so the caller's result also triggers Bukkit's
     * usage text.
     */
    private boolean helpMenu(CommandSender sender) {
        sender.sendMessage(ChatColor.RED + "=================== " + ChatColor.DARK_RED + "Game" + ChatColor.GOLD + "Mode" + ChatColor.GREEN + "Switcher" + ChatColor.RED + " ==================");
        sender.sendMessage(ChatColor.RED + "");
        sender.sendMessage(ChatColor.GOLD + "/creative" + ChatColor.GRAY + "-- switch to Creative Mode");
        sender.sendMessage(ChatColor.GOLD + "/survival" + ChatColor.GRAY + "-- switch to Survival Mode");
        sender.sendMessage(ChatColor.GOLD + "/spectator" + ChatColor.GRAY + " -- switch to Spectator Mode");
        sender.sendMessage(ChatColor.GOLD + "/adventure" + ChatColor.GRAY + " -- switch to Adventure Mode");
        sender.sendMessage(ChatColor.GOLD + "/gms <player> <gamemode>" + ChatColor.GRAY + " -- set another players gamemode");
        sender.sendMessage(ChatColor.RED + "");
        sender.sendMessage(ChatColor.RED + "=====================================================");
        return false;
    }
}
