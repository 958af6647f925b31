package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in of a Bukkit server: loads the plug-in named by plugin.yml on the class path, puts
 * players online in one world and runs the commands they or the console type, one line at a time:
 * "join <name> <op|player> <x> <y> <z>", "<sender> /<command> [args...]" or "stop". It prints
 * every message a sender receives as "[Name] text" and a line for each change the game would show,
 * and keeps all it prints in {@link #lines}.
 */
public class StandInServer implements Server {

	public final List<String> lines = new ArrayList<>();
	private final File pluginsFolder;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final CommandSender console = new Sender("Console", true);
	private final World world = new OneWorld();
	private JavaPlugin plugin;

	public StandInServer(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		// Each new server replaces the static one, whereas Bukkit refuses a second setServer.
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("plugins"));
		server.start();
		server.print("Ready: join <name> <op|player> <x> <y> <z>, <sender> /<command> [args...], stop");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			server.handle(line);
		}
		server.stop();
	}

	public void start() throws Exception {
		ClassLoader loader = getClass().getClassLoader();
		Map<String, Object> yml;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			yml = new Yaml().load(in);
		}
		String name = (String) yml.get("name");
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) yml.get("commands");
		declared.forEach((command, keys) -> commands.put(command, new PluginCommand(command, keys.getOrDefault("usage", "/<command>"))));
		Logger logger = Logger.getAnonymousLogger();
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				print("[" + name + "] " + record.getMessage());
			}
			public void flush() {
			}
			public void close() {
			}
		});
		plugin = (JavaPlugin) Class.forName((String) yml.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(new File(pluginsFolder, name), logger, commands);
		plugin.onEnable();
	}

	public void stop() {
		plugin.onDisable();
	}

	public void handle(String line) {
		String[] words = line.trim().split(" +");
		if (words[0].equals("join") && words.length == 6) {
			Location at = new Location(Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]));
			players.put(words[1].toLowerCase(), new Online(words[1], words[2].equals("op"), at));
			print(words[1] + " joined at " + at);
			return;
		}
		CommandSender sender = words[0].equals("console") ? console : getPlayer(words[0]);
		if (sender == null || words.length < 2 || !words[1].startsWith("/")) {
			print("Not understood: " + line);
			return;
		}
		String label = words[1].substring(1);
		String[] args = Arrays.copyOfRange(words, 2, words.length);
		PluginCommand command = commands.get(label.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: /" + label);
			return;
		}
		try {
			if (!command.getExecutor().onCommand(sender, command, label, args)) {
				sender.sendMessage(command.getUsage().replace("<command>", label));
			}
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			e.printStackTrace();
		}
	}

	void print(String line) {
		lines.add(line);
		System.out.println(line.replaceAll("\u00a7.", ""));
	}

	@Override
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	@Override
	public int broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
		console.sendMessage(message);
		return players.size() + 1;
	}

	private class Sender implements CommandSender {

		private final String name;
		private final boolean op;

		Sender(String name, boolean op) {
			this.name = name;
			this.op = op;
		}

		/**
		 * Every permission name gives the op flag, whereas Bukkit also honours permission defaults
		 * declared in plugin.yml.
		 */
		public boolean hasPermission(String permission) {
			return op;
		}

		public void sendMessage(String message) {
			print("[" + name + "] " + message);
		}

		public String getName() {
			return name;
		}

		public Server getServer() {
			return StandInServer.this;
		}

		public boolean isOp() {
			return op;
		}

	}

	private class Online extends Sender implements Player {

		private final InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), 50000 + players.size());
		private Location location;
		private GameMode mode = GameMode.SURVIVAL;

		Online(String name, boolean op, Location location) {
			super(name, op);
			this.location = location;
		}

		public String getDisplayName() {
			return getName();
		}

		public Location getLocation() {
			return location;
		}

		public World getWorld() {
			return world;
		}

		public boolean teleport(Location location) {
			this.location = location;
			print(getName() + " teleported to " + location);
			return true;
		}

		public void setFireTicks(int ticks) {
			print(getName() + " fire ticks set to " + ticks);
		}

		/**
		 * The health is only printed: it is not stored, and zero does not kill the player, unlike
		 * Bukkit.
		 */
		public void setHealth(double health) {
			print(getName() + " health set to " + health);
		}

		public InetSocketAddress getAddress() {
			return address;
		}

		/**
		 * Flight is never allowed here, whereas Bukkit returns the player's own setting.
		 */
		public boolean getAllowFlight() {
			return false;
		}

		public GameMode getGameMode() {
			return mode;
		}

		public void setGameMode(GameMode mode) {
			this.mode = mode;
			print(getName() + " game mode set to " + mode);
		}

	}

	private class OneWorld implements World {

		private Location spawn = new Location(0, 64, 0);

		public boolean setSpawnLocation(int x, int y, int z) {
			spawn = new Location(x, y, z);
			print("World spawn set to " + spawn);
			return true;
		}

		public Location getSpawnLocation() {
			return spawn;
		}

		/**
		 * The time is printed but not kept, whereas Bukkit changes the world's time.
		 */
		public void setTime(long time) {
			print("World time set to " + time);
		}

	}

}
