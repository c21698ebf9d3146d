package org.bukkit;

/** Stand-in for Bukkit's GameMode: the four modes a player can be in. */
public enum GameMode {
    CREATIVE, SURVIVAL, ADVENTURE, SPECTATOR
}
