/*
 * Declares only a handful of the methods of Bukkit's much larger Player interface.
 */
package org.bukkit.entity;

import java.net.InetSocketAddress;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

/**
 * Stand-in of the Bukkit API: a player online on the server.
 */
public interface Player extends CommandSender {

	String getDisplayName();

	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	void setFireTicks(int ticks);

	void setHealth(double health);

	InetSocketAddress getAddress();

	boolean getAllowFlight();

	GameMode getGameMode();

	void setGameMode(GameMode mode);

	boolean isOp();

}
