/*
 * Announces to every online player that the sender has gone away or come back. Checks run in a
 * fixed order: permission, then command name, then the "AFK" flag in the plugin config, then
 * exactly one argument of on or off, matched ignoring case.
 */
package couk.intogamingserver.liton12.executors;

import couk.intogamingserver.liton12.main.PlentyCommands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class AFKExecutor implements CommandExecutor {

	private PlentyCommands plugin;

	public AFKExecutor (PlentyCommands plugin){
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(sender.hasPermission("plentycmds.afk")){
			if(cmd.getName().equalsIgnoreCase("afk")){
				if(plugin.getConfig().getBoolean("AFK")){
				// Both "/afk" and "/afk on now" stop here with a red notice and no broadcast.
				if(args.length != 1){
					sender.sendMessage(ChatColor.RED + "Need more/less arguments! On/Off Expected!");
					return true;
				}else if(args.length == 1){
					if(args[0].equalsIgnoreCase("on")){
						String pl = sender.getName();
						Bukkit.broadcastMessage(ChatColor.GOLD + pl + " Is now AFK");
						return true;
					}else if(args[0].equalsIgnoreCase("off")){
						String pl = sender.getName();
						Bukkit.broadcastMessage(ChatColor.GOLD + pl + " Is Back");
						// Off also greets the sender privately, after the server-wide broadcast.
						sender.sendMessage(ChatColor.AQUA + " Welcome Back :)");
						return true;
					}else{
						// Returning false makes the server print the command's usage text after
						// this notice.
						sender.sendMessage(ChatColor.RED + "Sorry Something Went Wrong");
						return false;
					}
				}
				}else{
					sender.sendMessage(ChatColor.RED + "Command Disabled in config.yml");
				}
			}
		}else{
			sender.sendMessage(ChatColor.RED + "You Don't Have Permission to perform that command!");
		}
		return true;
	}

}
