/*
 * Kills an online player, named by the single argument, by dropping their health to zero. It uses
 * the same gate order as the other executors here: permission plentycmds.kill, then command name,
 * then the "Kill" config flag, then argument count.
 */
package couk.intogamingserver.liton12.executors;

import couk.intogamingserver.liton12.main.PlentyCommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KillExecutor implements CommandExecutor{

	private PlentyCommands plugin;

	public KillExecutor (PlentyCommands plugin){
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(sender.hasPermission("plentycmds.kill")){
			if(cmd.getName().equalsIgnoreCase("kill")){
				if(plugin.getConfig().getBoolean("Kill")){
				if(args.length != 1){
					sender.sendMessage(ChatColor.RED + "Need more/less arguments! An Online Player expected Expected!");
					return true;
				}else if(args.length == 1){
					// A null lookup means no online player matched, so the sender is told and
					// nothing else happens.
					Player target = sender.getServer().getPlayer(args[0]);
					if(target == null){
						sender.sendMessage(ChatColor.RED + "Dat Player Ain't No Online!");
						return true;
					}
					target.setHealth(0);
					// Success does not return here; control falls through to the final return true
					// below.
					sender.sendMessage(ChatColor.AQUA + "Player Killed");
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
