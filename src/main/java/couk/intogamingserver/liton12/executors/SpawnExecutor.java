/*
 * Handles two commands in one executor: setspawn stores the sender's current block position as
 * their world's spawn, and spawn teleports the sender to that world's spawn. Each command has its
 * own permission and its own config flag. Both blocks are tested in turn, so the command name
 * decides which one acts.
 */
package couk.intogamingserver.liton12.executors;

import couk.intogamingserver.liton12.main.PlentyCommands;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpawnExecutor implements CommandExecutor {

	private PlentyCommands plugin;

	public SpawnExecutor (PlentyCommands plugin){
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(cmd.getName().equalsIgnoreCase("setspawn")){
			if(sender.hasPermission("plentycmds.setspawn")){
				if(plugin.getConfig().getBoolean("SetSpawn")){
					Player player = (Player)sender;
					// Block coordinates are floored, so a player standing at x 10.7 sets spawn x
					// 10, and a player at x -3.2 sets -4.
					int posx = player.getLocation().getBlockX();
					int posy = player.getLocation().getBlockY();
					int posz = player.getLocation().getBlockZ();

					player.getWorld().setSpawnLocation(posx, posy, posz);
				}else{
					sender.sendMessage(ChatColor.RED + "Command Disabled in config.yml");
				}
			}else{
				sender.sendMessage(ChatColor.RED + "You Don't have permission to perform that command!");
			}
		}
			if(cmd.getName().equalsIgnoreCase("spawn")){
				if(sender.hasPermission("plentycmds.spawn")){
					if(plugin.getConfig().getBoolean("Spawn")){
						Player player = (Player)sender;
						// This uses the spawn of the world the player is in, so each world keeps
						// its own spawn.
						Location loc = player.getWorld().getSpawnLocation();
						player.teleport(loc);
					}else{
						sender.sendMessage(ChatColor.RED + "Command Disabled in config.yml");
					}
				}else{
					sender.sendMessage(ChatColor.RED + "You Don't have permission to perform that command!");
				}
			}
		return true;
	}

}
