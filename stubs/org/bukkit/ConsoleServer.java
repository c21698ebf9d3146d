/*
 * Creates the class named by plugin.yml's main key, maps each declared command and alias to one
 * Command, enables the plugin, then runs typed lines that add players or dispatch commands as a
 * player or the console.
 */
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;
import java.util.Set;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for a Bukkit server and its console: loads plugin.yml's plugin, runs typed lines. */
public class ConsoleServer implements CommandSender {
    static final Map<String, Player> players = new HashMap<>();
    public static final Map<String, Command> commands = new HashMap<>();
    public final List<String> messages = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public ConsoleServer() throws Exception {
        players.clear();
        commands.clear();
        Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        ((Map<String, Map<String, Object>>) yml.get("commands")).forEach((name, keys) -> {
            Command cmd = new Command(name, (String) keys.getOrDefault("usage", "/" + name), plugin);
            commands.put(name, cmd);
            for(String alias : (List<String>) keys.getOrDefault("aliases", List.of())) {
                commands.put(alias, cmd);
            }
        });
        plugin.onEnable();
    }

    /** Runs one console line: "join name [permission...]", "name: /command [args]" or a console command. */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        if(words[0].equals("join")) {
            players.put(words[1].toLowerCase(), new Player(words[1], Set.of(Arrays.copyOfRange(words, 2, words.length))));
        } else if(words[0].endsWith(":") && words.length > 1 && words[1].startsWith("/")) {
            String name = words[0].substring(0, words[0].length() - 1);
            Player player = Objects.requireNonNull(Bukkit.getPlayer(name), "no online player " + name);
            dispatch(player, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
        } else {
            dispatch(this, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    private void dispatch(CommandSender sender, String label, String[] args) {
        Command cmd = commands.get(label.toLowerCase());
        if(cmd == null) {
            sender.sendMessage("Unknown command: " + label);
        } else if(!cmd.executor.onCommand(sender, cmd, label, args)) {
            sender.sendMessage(cmd.usage.replace("<command>", label));
        }
    }

    @Override
    public void sendMessage(String message) {
        messages.add(ChatColor.stripColor(message));
        System.out.println("to console: " + messages.get(messages.size() - 1));
    }

    public static void main(String[] args) throws Exception {
        ConsoleServer server = new ConsoleServer();
        Scanner in = new Scanner(System.in);
        while(in.hasNextLine()) {
            try {
                server.run(in.nextLine());
            } catch(Exception e) {
                System.out.println(e);
            }
        }
    }
}
