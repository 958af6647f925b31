/*
 * Sets an online player, named by the single argument, on fire. The sender needs plentycmds.ignite
 * and the "Ignite" config flag must be true, and each failed check answers with a red message
 * instead.
 */
package couk.intogamingserver.liton12.executors;

import couk.intogamingserver.liton12.main.PlentyCommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class IgniteExecutor implements CommandExecutor{

	private PlentyCommands plugin;

	public IgniteExecutor (PlentyCommands plugin){
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(sender.hasPermission("plentycmds.ignite")){
			if(cmd.getName().equalsIgnoreCase("ignite")){
				if(plugin.getConfig().getBoolean("Ignite")){
				if(args.length != 1){
					sender.sendMessage(ChatColor.RED + "Need more/less arguments! An Online Player expected Expected!");
					return true;
				}else if(args.length == 1){
					// The lookup goes through the sender's server, and a null result means no
					// online player matched, so nothing is set alight.
					Player target = sender.getServer().getPlayer(args[0]);
					if(target == null){
						sender.sendMessage(ChatColor.RED + "Dat Player Ain't No Online!");
						return true;
					}
					// This sets the remaining burn time outright rather than adding to it, so
					// igniting a player who is already burning resets them to 10000.
					target.setFireTicks(10000);
					sender.sendMessage(ChatColor.AQUA + "Player Ignited");
					return true;
				}else{
					sender.sendMessage(ChatColor.RED + "Sorry Something Went Wrong");
					return false;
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
