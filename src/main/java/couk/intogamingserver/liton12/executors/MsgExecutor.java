/*
 * Delivers a one-word private message from the sender to an online player. The sender appears by
 * display name when they are a player, and by plain name otherwise, such as the console.
 */
package couk.intogamingserver.liton12.executors;

import couk.intogamingserver.liton12.main.PlentyCommands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MsgExecutor implements CommandExecutor{

	private PlentyCommands plugin;

	public MsgExecutor (PlentyCommands plugin){
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(sender.hasPermission("plentycmds.msg")){
			// The config flag is checked before the command name, and its else branch covers only
			// a false "Msg" flag; senders lacking plentycmds.msg get no reply.
			if(plugin.getConfig().getBoolean("Msg")){
		if(cmd.getName().equalsIgnoreCase("msg")){		
			String from = sender instanceof Player ? ((Player)sender).getDisplayName() : sender.getName();
			if(args.length != 2){
				sender.sendMessage("You Need More/Less Arguments! An Online player expected and a msg!");
			}
			if(args.length == 2){
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if(target == null){
				sender.sendMessage("That Player isn't online! Silly Goose!");
				return true;
			}
			// Only the second argument is sent, so "/msg Bob hi" shows Bob "[Sam -> Me]: hi". A
			// longer message fails the two-argument check above.
			String msg = args[1];
			
			target.sendMessage(ChatColor.GOLD + "[" + from + " -> Me]: " + msg);
			
				}
			}
			}else{
				sender.sendMessage(ChatColor.RED + "Command disabled in config.yml");
			}
		}
		return true;
	}

}
