/*
 * Holds one support request: a fixed creator, a helper that stays null until someone takes the
 * ticket, and a completed flag that DirectSupport sets when closing.
 */
package com.obtario.directsupport;

import org.bukkit.entity.Player;

public class Ticket {
    private final Player creator;
    private Player helper;
    private boolean completed;

    public Ticket(Player creator) {
        this.creator = creator;
    }

    public Player getCreator() {
        return creator;
    }

    public Player getHelper() {
        return helper;
    }

    public void setHelper(Player helper) {
        this.helper = helper;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
