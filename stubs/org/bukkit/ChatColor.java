// Stand-in for the Bukkit API: chat colours, in the order of their codes.
package org.bukkit;

public enum ChatColor {
    BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY,
    DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE;

    public char getChar() { return Character.forDigit(ordinal(), 16); }

    public String toString() { return "\u00a7" + getChar(); }
}
