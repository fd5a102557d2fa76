// Stand-in for the Bukkit API: a chat message.
package org.bukkit.event.player;

import java.util.Set;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent {
    private final Player player;
    private final String message;
    private final Set<Player> recipients;
    private boolean cancelled;

    /**
     * Bukkit's constructor also takes an async flag first; this one does not.
     */
    public AsyncPlayerChatEvent(Player player, String message, Set<Player> recipients) {
        this.player = player;
        this.message = message;
        this.recipients = recipients;
    }

    public Player getPlayer() { return player; }

    public String getMessage() { return message; }

    public Set<Player> getRecipients() { return recipients; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }

    public boolean isCancelled() { return cancelled; }
}
