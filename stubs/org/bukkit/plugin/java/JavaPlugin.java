package org.bukkit.plugin.java;

import org.bukkit.ConsoleServer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/** Stand-in for Bukkit's JavaPlugin. */
public abstract class JavaPlugin implements CommandExecutor {

    public void onEnable() {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        return false;
    }

    /** The command that plugin.yml declares under that name, else null. */
    public Command getCommand(String name) {
        return ConsoleServer.commands.get(name);
    }
}
