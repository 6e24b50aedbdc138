// Stand-in for the Minecraft server that hosts Bukkit plug-ins (see README): a console that loads one
// plug-in and lets players join, type commands, click and hit. Not the real server.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.PluginClassLoader;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Loads the plug-in as the host does (plugin.yml, main class, commands, onEnable), with its data
 * folder in plugins/ under the given folder, then takes console lines until stop.
 */
public class Server {
	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final CommandSender console = message -> print("[console] " + message);
	private final JavaPlugin plugin;

	public Server(File pluginFile, File folder, PrintStream out) throws IOException, ReflectiveOperationException {
		this.out = out;
		Bukkit.server = this;
		plugin = new PluginClassLoader(pluginFile, new File(folder, "plugins"), this).plugin;
		for (Map.Entry<String, Map<String, Object>> command : plugin.getDescription().getCommands().entrySet()) {
			commands.put(command.getKey().toLowerCase(), new Command(command.getKey(), (String) command.getValue().get("usage")));
		}
		plugin.onEnable();
	}

	/** java -jar bukkit-standin.jar PLUGIN.jar: runs in the current folder, reading standard input. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args[0]), new File("."), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && server.handle(line)) {
		}
		server.stop();
	}

	/** Prints a line without its colour codes. */
	public void print(String line) {
		out.println(line.replaceAll("\u00A7[0-9a-fk-or]", ""));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/**
	 * Only an exact name, in any case, finds a player here. Bukkit's getPlayer also matches an
	 * online player whose name starts with the given text.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	/** Runs one console line; false for stop. */
	public boolean handle(String line) {
		String[] words = line.trim().split(" +");
		try {
			switch (words[0]) {
			case "":
				break;
			case "stop":
				return false;
			case "join":
				Player joined = new Player(this, words[1], words.length > 2 && words[2].equals("op"));
				players.put(words[1].toLowerCase(), joined);
				pluginManager.callEvent(new PlayerJoinEvent(joined));
				break;
			case "perm":
				online(words[1]).addPermission(words[2]);
				break;
			case "click":
				click(online(words[1]), Integer.parseInt(words[2]));
				break;
			case "hit":
				Player victim = online(words[2]);
				EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(online(words[1]), victim, 1);
				pluginManager.callEvent(hit);
				if (!hit.isCancelled()) {
					victim.damage(hit.getDamage());
				}
				break;
			case "look":
				look(online(words[1]));
				break;
			default:
				if (words[0].startsWith("/")) {
					dispatch(console, words);
				} else if (words.length > 1 && words[1].startsWith("/")) {
					dispatch(online(words[0]), Arrays.copyOfRange(words, 1, words.length));
				} else {
					print("Lines: join NAME [op], perm NAME NODE, [NAME] /COMMAND ARGS, click NAME SLOT, hit NAME OTHER, look NAME, stop");
				}
			}
		} catch (RuntimeException e) {
			print("[error] " + e + (e.getCause() == null ? "" : " caused by " + e.getCause()));
			e.printStackTrace();
		}
		return true;
	}

	public void stop() {
		plugin.onDisable();
	}

	private Player online(String name) {
		Player player = getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	private void dispatch(CommandSender sender, String[] words) {
		String label = words[0].substring(1);
		Command command = getPluginCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command: /" + label);
		} else {
			command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/** A click on the open inventory, or on the player's own when none is open. */
	private void click(Player player, int slot) {
		Inventory inventory = player.getOpenInventory() == null ? player.getInventory() : player.getOpenInventory();
		ItemStack item = inventory.getItem(slot);
		InventoryClickEvent event = new InventoryClickEvent(player, inventory, item);
		pluginManager.callEvent(event);
		if (!event.isCancelled() && item != null) {
			inventory.setItem(slot, null);
			player.setItemOnCursor(item);
		}
	}

	private void look(Player player) {
		print("[look] " + player.getName() + ": " + player.getGameMode() + ", health " + player.getHealth() + " of "
				+ player.getMaxHealth() + ", food " + player.getFoodLevel() + ", effects " + player.getActivePotionEffects());
		printItems("inventory", player.getInventory());
		print("  armour (boots, leggings, chestplate, helmet): " + Arrays.toString(player.getInventory().getArmorContents()));
		print("  cursor: " + player.getItemOnCursor());
		Inventory open = player.getOpenInventory();
		if (open != null) {
			printItems("open \"" + open.getName() + "\"", open);
		}
	}

	private void printItems(String what, Inventory inventory) {
		print("  " + what + ":");
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null) {
				print("    " + slot + ": " + inventory.getItem(slot));
			}
		}
	}
}
