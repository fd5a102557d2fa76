/*
 * Runs a support-ticket command: "open" queues a ticket for the sender, "take" makes the sender
 * helper of the earliest unhelped ticket and tells its creator, "close" drops each ticket the
 * sender created or helps, and "spy" toggles the sender as a spy. Both lists are returned live by
 * the getters, and the ChatEvent listener registered in onEnable is given this plugin.
 */
package com.obtario.directsupport;

import com.obtario.directsupport.bukkit.events.ChatEvent;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class DirectSupport extends JavaPlugin {
    private final List<Ticket> activeTickets = new ArrayList<Ticket>();
    private final List<Player> spies = new ArrayList<Player>();

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new ChatEvent(this), this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player player = (Player) sender;
        String job = args.length > 0? args[0]: "";
        // Only "take" and "spy" are checked below: "take" needs directsupport.help and "spy" needs
        // directsupport.spy.
        String permission = "directsupport." + (job.equals("take")? "help": "spy");
        if (job.matches("take|spy") && !player.hasPermission(permission)) {
            player.sendMessage("You need " + permission);
            return true;
        }
        switch (job) {
            case "open":
                activeTickets.add(new Ticket(player));
                return true;
            case "take":
                // List order is opening order, so the oldest ticket that still has no helper is
                // the one taken.
                for (Ticket ticket: activeTickets) {
                    if (ticket.getHelper() == null) {
                        ticket.setHelper(player);
                        ticket.getCreator().sendMessage(player.getName() + " is helping you");
                        return true;
                    }
                }
                player.sendMessage("No ticket is waiting");
                return true;
            case "close":
                for (Ticket ticket: activeTickets) {
                    // Every flag is overwritten, so removeIf drops exactly the tickets this player
                    // created or helps, which may be several.
                    ticket.setCompleted(player.equals(ticket.getCreator()) || player.equals(ticket.getHelper()));
                }
                activeTickets.removeIf(Ticket::isCompleted);
                return true;
            case "spy":
                // remove returns false when the player is absent, which turns this into a toggle.
                if (!spies.remove(player)) {
                    spies.add(player);
                }
                return true;
        }
        // An empty or unknown job falls through to false.
        return false;
    }

    public List<Ticket> getActiveTickets() {
        return activeTickets;
    }

    public List<Player> getSpies() {
        return spies;
    }

    public String getTicketFormat() {
        return "&6[Ticket] &e{PLAYER} &7> &e{OTHER}&7: &f{MESSAGE}";
    }
}
