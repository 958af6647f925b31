/*
 * Sets the time of the sender's world to day or night from a single argument. Like the other
 * executors, it checks permission plentycmds.time, the command name and the "Time" config flag
 * before reading arguments.
 */
package couk.intogamingserver.liton12.executors;

import couk.intogamingserver.liton12.main.PlentyCommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TimeExecutor implements CommandExecutor{

	private PlentyCommands plugin;

	public TimeExecutor (PlentyCommands plugin){
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(sender.hasPermission("plentycmds.time")){
			if(cmd.getName().equalsIgnoreCase("time")){
				if(plugin.getConfig().getBoolean("Time")){
				if(args.length != 1){
					sender.sendMessage(ChatColor.RED + "Need more/less arguments! Day/Night Expected!");
					return true;
				}else if(args.length != 1){
					sender.sendMessage(ChatColor.RED + "Sorry Something Went Wrong");
					return false;
				}
				// The word is matched ignoring case. "day" writes world time 1600 and "night"
				// writes 18000, replacing the current time outright.
				if(args[0].equalsIgnoreCase("day")){
					Player player = (Player) sender;
					player.getWorld().setTime(1600L);
					return true;
				}else if(args[0].equalsIgnoreCase("night")){
					Player player = (Player) sender;
					player.getWorld().setTime(18000L);
					return true;
				}
				}else{
					sender.sendMessage(ChatColor.RED + "Command Disabled in config.yml");
				}
			}
		}else{
			sender.sendMessage(ChatColor.RED + "You Don't have permission to perform that command!");
		}
		// This is also reached when the word is neither day nor night, which changes nothing and
		// sends no reply.
		return true;
	}

}
