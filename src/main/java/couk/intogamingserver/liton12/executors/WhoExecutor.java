/*
 * Reports details of an online player, named by the single argument, to the sender: display name,
 * whether flight is allowed, network address, game mode and operator status. Gating follows
 * permission plentycmds.who, then command name, then the "Who" config flag, then argument count.
 */
package couk.intogamingserver.liton12.executors;

import couk.intogamingserver.liton12.main.PlentyCommands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WhoExecutor implements CommandExecutor{

	private PlentyCommands plugin;

	public WhoExecutor (PlentyCommands plugin){
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(sender.hasPermission("plentycmds.who")){
			if(cmd.getName().equalsIgnoreCase("who")){
				if(plugin.getConfig().getBoolean("Who")){
				if(args.length != 1){
					sender.sendMessage(ChatColor.RED + "Need more/less arguments! An Online Player expected Expected!");
					return true;
				}
				if(args.length == 1){
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if(target == null){
				    	sender.sendMessage(args[0]+" is not online!");
				    	// Returning false here makes the server also print the command's usage
				    	// text after the not-online notice.
				    	return false;
					}
					// The socket address's string form carries both the IP and the port, after a
					// colon.
					String ip = target.getAddress().toString();
					// Boxed Booleans print as true or false when concatenated into the lines
					// below.
					Boolean fly = target.getAllowFlight();
					String name = target.getDisplayName();
					String gm = target.getGameMode().toString();
					Boolean op = target.isOp();
					sender.sendMessage(ChatColor.GOLD + "Username: " + name);
					sender.sendMessage(ChatColor.GOLD + "Fly: " + fly);
					sender.sendMessage(ChatColor.GOLD + "IP Address: " + ip);
					sender.sendMessage(ChatColor.GOLD + "GameMode: " + gm);
					sender.sendMessage(ChatColor.GOLD + "Is Op: " + op);
					
				}
				}else{
					sender.sendMessage(ChatColor.RED + "Command Disabled in config.yml");
				}
			} 
		}else{
			sender.sendMessage(ChatColor.RED + "You Don't have permission to perform that command!");
		}
		return true;
	}

}
