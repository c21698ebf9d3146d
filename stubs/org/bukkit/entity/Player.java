package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

/** Stand-in for Bukkit's Player: an online player of the stand-in ConsoleServer. */
public class Player implements CommandSender {
    private final String name;
    private final Set<String> permissions;
    private GameMode mode = GameMode.SURVIVAL;
    public final List<String> messages = new ArrayList<>();

    public Player(String name, Set<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    /**
     * Only the set given at join counts here, unlike Bukkit, where operators also pass undefined
     * permissions.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public GameMode getGameMode() {
        return mode;
    }

    public void setGameMode(GameMode mode) {
        this.mode = mode;
        System.out.println(name + " is now in " + mode + " mode");
    }

    @Override
    public void sendMessage(String message) {
        messages.add(ChatColor.stripColor(message));
        System.out.println("to " + name + ": " + messages.get(messages.size() - 1));
    }
}
