// Stand-in for the Bukkit API: a sender, whose messages go to standard output; "Name*" is an operator.
package org.bukkit.command;

public class CommandSender {
    private final String name;

    public CommandSender(String name) { this.name = name; }

    public String getName() { return name.replaceAll("\\*$", ""); }

    public void sendMessage(String message) { System.out.println(getName() + " < " + message); }

    public boolean hasPermission(String permission) { return name.endsWith("*"); }
}
