package couk.intogamingserver.liton12.main;

import java.io.File;

/**
 * Looks for a file in the plug-in's data folder and logs whether it was found or a default will
 * be written.
 */
public class CheckFiles {

	private PlentyCommands plugin;

	public CheckFiles (PlentyCommands plugin){
		this.plugin = plugin;
	}

	public void checkConfig(String name){
		if(new File(plugin.getDataFolder(), name).exists()){
			plugin.getLogger().info(name + " found");
		}else{
			plugin.getLogger().info(name + " not found, writing the default");
		}
	}

}
