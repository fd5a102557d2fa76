// Stand-in for the Bukkit plugin API; main plays the server, reading console lines "Name: text".
package org.bukkit.plugin.java;

import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class JavaPlugin {
    private Listener listener;

    public void onEnable() {}

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

    public JavaPlugin getServer() { return this; }

    public JavaPlugin getPluginManager() { return this; }

    /**
     * Keeps only the last listener, unlike Bukkit, which registers each one.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName(args[0]).getConstructor().newInstance();
        plugin.onEnable();
        Map<String, Player> players = new LinkedHashMap<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] line = in.nextLine().split(": ", 2);
            Player player = players.computeIfAbsent(line[0], Player::new);
            if (line[1].startsWith("/")) {
                String[] words = line[1].substring(1).split(" ");
                plugin.onCommand(player, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
                continue;
            }
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line[1], new LinkedHashSet<>(players.values()));
            // Calls every public method whose only parameter is this event, annotated or not,
            // unlike Bukkit, which calls only @EventHandler methods.
            for (var method: plugin.listener.getClass().getMethods()) {
                if (List.of(method.getParameterTypes()).equals(List.of(AsyncPlayerChatEvent.class))) {
                    method.invoke(plugin.listener, event);
                }
            }
            if (!event.isCancelled()) {
                event.getRecipients().forEach(recipient -> recipient.sendMessage("<" + player.getName() + "> " + line[1]));
            }
        }
    }
}
