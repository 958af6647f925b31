/*
 * Bukkit plugin entry point that wires commands to their handlers at startup. On enable it logs,
 * runs the CheckFiles check on config.yml, writes the bundled default config if none exists, then
 * binds ten command names to executor objects, each given this plugin instance. On disable it logs
 * and calls saveDefaultConfig again.
 */
package couk.intogamingserver.liton12.main;

import couk.intogamingserver.liton12.executors.AFKExecutor;
import couk.intogamingserver.liton12.executors.GamemodeExecutor;
import couk.intogamingserver.liton12.executors.IgniteExecutor;
import couk.intogamingserver.liton12.executors.KillExecutor;
import couk.intogamingserver.liton12.executors.MsgExecutor;
import couk.intogamingserver.liton12.executors.RulesExecutor;
import couk.intogamingserver.liton12.executors.SpawnExecutor;
import couk.intogamingserver.liton12.executors.TimeExecutor;
import couk.intogamingserver.liton12.executors.WhoExecutor;

import org.bukkit.plugin.java.JavaPlugin;

public class PlentyCommands extends JavaPlugin {

    @Override
    public void onEnable() {
        getLogger().info("Enabled!");
        // CheckFiles runs before saveDefaultConfig, so it sees config.yml as it was on disk before
        // any default copy is written.
        CheckFiles checkfiles = new CheckFiles(this);
        checkfiles.checkConfig("config.yml");
        saveDefaultConfig();
        // getCommand returns null for a name missing from plugin.yml, so each name here must be
        // declared there or setExecutor throws.
        this.getCommand("time").setExecutor(new TimeExecutor(this));
        this.getCommand("afk").setExecutor(new AFKExecutor(this));
        this.getCommand("who").setExecutor(new WhoExecutor(this));
        // setspawn and spawn get separate SpawnExecutor instances, so state held in an executor's
        // fields is not shared between them.
        this.getCommand("setspawn").setExecutor(new SpawnExecutor(this));
        this.getCommand("spawn").setExecutor(new SpawnExecutor(this));
        this.getCommand("ignite").setExecutor(new IgniteExecutor(this));
        this.getCommand("kill").setExecutor(new KillExecutor(this));
        this.getCommand("gm").setExecutor(new GamemodeExecutor(this));
        this.getCommand("msg").setExecutor(new MsgExecutor(this));
        this.getCommand("rules").setExecutor(new RulesExecutor(this));
    }
    @Override
    public void onDisable() {
        getLogger().info("Disabled!");
        // saveDefaultConfig copies the bundled config.yml only when no file exists, so an existing
        // config is left unchanged.
        saveDefaultConfig();
    }
}
