package org.bukkit.command;

/** Stand-in for Bukkit's CommandExecutor. False tells the server to show the command's usage. */
public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
