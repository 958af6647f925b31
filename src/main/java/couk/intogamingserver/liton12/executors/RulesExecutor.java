/*
 * Shows the sender the rule text stored under "TheRules" in the plugin config, beneath a gold
 * heading.
 */
package couk.intogamingserver.liton12.executors;

import couk.intogamingserver.liton12.main.PlentyCommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class RulesExecutor implements CommandExecutor {

	private PlentyCommands plugin;
	
	String disabled = ChatColor.RED + "Command Disabled in Config.yml";
	
	public RulesExecutor (PlentyCommands plugin){
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// The "Rules" flag is checked first, so a disabled command answers every sender. With it
		// on, senders lacking plentycmds.rules get no reply.
		if(plugin.getConfig().getBoolean("Rules")){
		if(cmd.getName().equalsIgnoreCase("rules")){
			if(sender.hasPermission("plentycmds.rules")){
				String rules = plugin.getConfig().getString("TheRules");
				if(rules.contains(",")){
					// Every comma becomes a double bar, so "No griefing,Be kind" prints as "No
					// griefing||Be kind".
					rules = rules.replaceAll(",", "||");
				}
				sender.sendMessage(ChatColor.GOLD + "###Rules###");
				sender.sendMessage(rules);
			}
		}
		}else{
			sender.sendMessage(disabled);
		}
		return true;
	}

}
