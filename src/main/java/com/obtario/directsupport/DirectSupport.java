package com.obtario.directsupport;

import com.obtario.directsupport.bukkit.events.ChatEvent;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin: support tickets, whose chat goes only to creator, helper and spies
 */
public class DirectSupport extends JavaPlugin {
    private final List<Ticket> activeTickets = new ArrayList<Ticket>();
    private final List<Player> spies = new ArrayList<Player>();

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new ChatEvent(this), this);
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
