package org.bukkit.event;

/**
 * Stand-in of the Bukkit API: marks a class that handles events.
 */
public interface Listener {
}
