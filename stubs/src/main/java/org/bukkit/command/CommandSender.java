package org.bukkit.command;

import org.bukkit.Server;

/**
 * Stand-in of the Bukkit API: whoever typed a command, a player or the console.
 */
public interface CommandSender {

	boolean hasPermission(String name);

	void sendMessage(String message);

	String getName();

	Server getServer();

}
