package org.bukkit;

import org.bukkit.entity.Player;

/**
 * Stand-in of the Bukkit API: the server that runs the plug-in.
 */
public interface Server {

	Player getPlayer(String name);

	int broadcastMessage(String message);

}
