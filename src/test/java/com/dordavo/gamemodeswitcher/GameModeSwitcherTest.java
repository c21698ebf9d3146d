/*
 * Drives the plugin only through ConsoleServer.run lines and checks game modes and colour-stripped
 * messages afterward. Each test builds its own server, since construction clears the static player
 * and command tables.
 */
package com.dordavo.gamemodeswitcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ConsoleServer;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/** Loads plugin.yml and Main into the stand-in server and types commands as players and console. */
class GameModeSwitcherTest {

    @Test
    void modeCommandsSwitchTheSenderOnly() throws Exception {
        ConsoleServer server = new ConsoleServer();
        server.run("join Alex gms.creative gms.survival gms.adventure gms.spectator");
        server.run("join Steve");
        Player alex = Bukkit.getPlayer("Alex");
        Player steve = Bukkit.getPlayer("Steve");
        // Players join in SURVIVAL, so CREATIVE goes first and every turn is a real switch.
        for(GameMode mode : List.of(GameMode.CREATIVE, GameMode.SURVIVAL, GameMode.ADVENTURE, GameMode.SPECTATOR)) {
            String command = mode.name().toLowerCase();
            server.run("Alex: /" + command);
            assertEquals(mode, alex.getGameMode());
            server.run("Alex: /" + command);
            // One line means the handler returned true; false would make dispatch add usage text.
            assertEquals(1, alex.messages.size(), "no usage line");
            assertTrue(alex.messages.remove(0).startsWith("You appear to be already be in"));
            server.run("Steve: /" + command);
            // Steve is already in SURVIVAL on that turn, but permission is expected to be checked
            // first, as CreativeCommand does.
            assertTrue(steve.messages.remove(0).startsWith("You do not have permission to switch to"));
            // The slashless console form changes nobody's mode.
            server.run(command);
            assertEquals(mode, alex.getGameMode());
            assertEquals(GameMode.SURVIVAL, steve.getGameMode());
        }
    }

    @Test
    void gamemodeswitcherSetsAnotherPlayersMode() throws Exception {
        ConsoleServer server = new ConsoleServer();
        server.run("join Alex");
        server.run("join Steve gms.admin");
        server.run("join Bob");
        Player alex = Bukkit.getPlayer("Alex");
        // Console uses gms like gamemodeswitcher; its confirmation is the first console message
        // checked below.
        server.run("gms Alex spectator");
        assertEquals(GameMode.SPECTATOR, alex.getGameMode());
        server.run("Steve: /gamemodeswitcher Alex creative");
        assertEquals(GameMode.CREATIVE, alex.getGameMode());
        assertEquals(List.of("You have set Alex's gamemode to creative."), Bukkit.getPlayer("Steve").messages);
        server.run("Bob: /gms Alex survival");
        assertEquals(GameMode.CREATIVE, alex.getGameMode());
        assertEquals("You do not have permission to set others gamemode.", Bukkit.getPlayer("Bob").messages.get(0));
        // Unknown player, unknown mode and a missing mode each leave Alex in CREATIVE.
        server.run("gms Nobody creative");
        server.run("gms Alex flying");
        server.run("gms Alex");
        List<String> sent = server.messages;
        assertEquals(List.of("You have set Alex's gamemode to spectator.", "Player Nobody not found.", "Gamemode flying not found."), sent.subList(0, 3));
        assertEquals(GameMode.CREATIVE, alex.getGameMode());
        // The bare two-word call yields a line naming the plugin and ends with the usage form.
        assertTrue(sent.get(3).contains("GameModeSwitcher"));
        assertEquals("/gms <player> <gamemode>", sent.get(sent.size() - 1));
    }
}
