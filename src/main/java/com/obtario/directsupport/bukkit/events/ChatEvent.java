/*
 * Routes chat for support tickets. If the speaker is the creator or helper of an uncompleted
 * active ticket that has a helper, the public message is cancelled and a formatted copy goes only
 * to both participants and to every spy. Otherwise the message goes out normally, minus the
 * creators and helpers of such tickets.
 */
package com.obtario.directsupport.bukkit.events;

import com.obtario.directsupport.DirectSupport;
import com.obtario.directsupport.Ticket;

import java.util.ArrayList;
import java.util.Iterator;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatEvent implements Listener
{
    private DirectSupport ds;
	
	public ChatEvent(DirectSupport ds)
    {
        this.ds = ds;
    }

    @EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
    public void chat(AsyncPlayerChatEvent e) 
    {
        Player p = e.getPlayer();
        // Copied because the live recipient set is cleared inside this loop, and iterating it
        // directly would then fail.
        ArrayList<Player> recipients = new ArrayList<Player>(e.getRecipients());
        boolean send = true;
        
	    for (Ticket ticket: ds.getActiveTickets())
	    {
	        Player helper = ticket.getHelper();
	        Player creator = ticket.getCreator();
	        if (helper == null)
	        {
	            continue;
	        }
	        
	        // Only acts once the speaker is found among the recipients, so a speaker missing from
	        // the set skips ticket routing.
	        for (Player recipient: recipients)
	        {
	            if (!recipient.equals(p))
	            {
	                continue;
	            }
	            if ((creator.equals(p) || helper.equals(p)) && !ticket.isCompleted()) 
	            {
	                e.getRecipients().clear();
	                String mFormat = addColour(ds.getTicketFormat());
	                mFormat = mFormat.replace("{PLAYER}", p.getName());
	                mFormat = mFormat.replace("{MESSAGE}", e.getMessage());
	                // {OTHER} becomes the name of the participant who is not speaking.
	                mFormat = mFormat.replace("{OTHER}", creator.equals(p)? helper.getName(): creator.getName());
	                creator.sendMessage(mFormat);
	                helper.sendMessage(mFormat);
	                // Spies who are themselves participants are skipped so they do not get the
	                // message twice.
	                for (Player spy: ds.getSpies())
	                {
	                    if (spy.equals(creator) || spy.equals(helper))
	                    {
	                        continue;
	                    }
	                    spy.sendMessage(mFormat);
	                }

	                // Without cancelling, the normal broadcast would also go out.
	                e.setCancelled(true);
	                send = false;
	                break;
	            }
	        }
	        
	        // The first matching ticket wins; further tickets are not checked.
	        if (!send)
	        {
	            break;
	        }
	    }
	    
	    if (send)
	    {
	        for (Ticket ticket: ds.getActiveTickets())
	        {
	            Player helper = ticket.getHelper();
	            Player creator = ticket.getCreator();
	            if (helper != null && !ticket.isCompleted()) 
	            {
	                e.getRecipients().remove(creator);
	                e.getRecipients().remove(helper);
	            }
	        }
	    }
    }
    
    private String addColour(String text)
    {
        for (ChatColor cc: ChatColor.values())
        {
            // For example, both "&c" and "&C" become the colour code for 'c'.
            text = text.replaceAll("&" + cc.getChar() + "|&" + Character.toUpperCase(cc.getChar()), cc.toString());
        }
        return text;
    }

}
