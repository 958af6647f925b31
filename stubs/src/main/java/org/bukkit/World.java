package org.bukkit;

/**
 * Stand-in of the Bukkit API: a world of the server.
 */
public interface World {

	boolean setSpawnLocation(int x, int y, int z);

	Location getSpawnLocation();

	void setTime(long time);

}
