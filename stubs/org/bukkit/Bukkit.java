package org.bukkit;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit's static server access, over the stand-in ConsoleServer. */
public final class Bukkit {

    /** The online player of that name, case ignored, else null. */
    public static Player getPlayer(String name) {
        return ConsoleServer.players.get(name.toLowerCase());
    }
}
