/*
 * Handles /gm for a sender who holds plentycmds.gm, and only while the Gamemode config key is
 * true. It turns the single argument 0, 1 or 2 into a game mode for the sender. Any other number
 * of arguments gets an error and returns true. An unrecognised value gets an error and returns
 * false, so the server also shows the usage.
 */
package couk.intogamingserver.liton12.executors;

import couk.intogamingserver.liton12.main.PlentyCommands;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sets the sender's own game mode: 0 survival, 1 creative, 2 adventure.
 */
public class GamemodeExecutor implements CommandExecutor{

	private PlentyCommands plugin;

	public GamemodeExecutor (PlentyCommands plugin){
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(sender.hasPermission("plentycmds.gm")){
			if(cmd.getName().equalsIgnoreCase("gm")){
				if(plugin.getConfig().getBoolean("Gamemode")){
				if(args.length != 1){
					sender.sendMessage(ChatColor.RED + "Need more/less arguments! 0/1/2 Expected!");
					return true;
				}
				GameMode mode;
				if(args[0].equals("0")){
					mode = GameMode.SURVIVAL;
				}else if(args[0].equals("1")){
					mode = GameMode.CREATIVE;
				}else if(args[0].equals("2")){
					mode = GameMode.ADVENTURE;
				}else{
					sender.sendMessage(ChatColor.RED + "Sorry Something Went Wrong");
					// Returning false makes the server follow the error with the command's usage
					// line.
					return false;
				}
				Player player = (Player) sender;
				player.setGameMode(mode);
				sender.sendMessage(ChatColor.AQUA + "Game Mode Set To " + mode);
				return true;
				}else{
					sender.sendMessage(ChatColor.RED + "Command Disabled in config.yml");
				}
			}
		}else{
			sender.sendMessage(ChatColor.RED + "You Don't have permission to perform that command!");
		}
		// Reached after a refused permission, a disabled config key or a command name other than
		// gm. Returning true means no usage line is shown.
		return true;
	}

}
