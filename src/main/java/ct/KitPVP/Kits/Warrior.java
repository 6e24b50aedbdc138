/*
 * Equips a player with the Warrior kit. kitWarrior strips potion effects, rebuilds the shared
 * static items list from the item factories, replaces the inventory with it, and resets health,
 * game mode and hunger. Unlike Tank and Vampire, it adds no potion effect of its own. GUIWarrior
 * builds the kit's icon item.
 */
package ct.KitPVP.Kits;

import ct.KitPVP.API;
import ct.KitPVP.Core;
import ct.KitPVP.LanguageFile;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;

public class Warrior {
	static String kitreceived = LanguageFile.kitreceived;
	static Plugin plugin = Core.getPlugin();
	/**
	 * Shared static list, cleared and refilled on each kitWarrior call.
	 */
	static ArrayList<ItemStack> items = new ArrayList<ItemStack>();

	public static ItemStack GUIWarrior() {
		return API.createItem(
				ChatColor.translateAlternateColorCodes('&', "&c&lWarrior Kit"), Material.IRON_SWORD,
				ChatColor.translateAlternateColorCodes('&',
						"&7Fight as a powerful, unrelenting beast"),
				1);
	}

	public static void kitWarrior(Player player) {
		items.clear();
		// Effects are removed between clearing and refilling the list; in this code the two steps
		// do not touch each other, so their order does not matter.
		for (PotionEffect effect : player.getActivePotionEffects()) {
			player.removePotionEffect(effect.getType());
		}
		addItemsToWarrior();
		// Six entries after addItemsToWarrior: sword, food and then four armor pieces, in that
		// order.
		ItemStack[] stack = items.toArray(new ItemStack[items.size()]);

		player.getInventory().clear();
		player.getInventory().addItem(stack);
		// Resets the maximum to 20 health points, ten hearts.
		player.setMaxHealth(20);
		player.setGameMode(GameMode.ADVENTURE);
		API.createKit(player, "Warrior", stack);
		API.clearArmor(player);

		String kitname = API.getKitName(player);

		// Placeholder substitution comes before colour translation, so '&' codes in the kit name
		// are converted as well.
		String message = kitreceived.replaceAll("%kitname%", kitname);
		message = ChatColor.translateAlternateColorCodes('&', message);

		player.sendMessage(message);
		player.sendMessage(
				">>" + ChatColor.GOLD + "Your gamemode has been set to " + ChatColor.RED + "Adventure.");
		player.sendMessage(">>" + ChatColor.GOLD + "Your appetite has been stated!");
		// 20 is a full hunger bar; the appetite message above goes out just before the level is
		// set, within the same call.
		player.setFoodLevel(20);

	}

	public static void addItemsToWarrior() {
		items.add(WarriorSword());
		items.add(WarriorFood());
		items.add(WarriorHelmet());
		items.add(WarriorChestplate());
		items.add(WarriorLeggings());
		items.add(WarriorBoots());
	}

	// Items
	public static ItemStack WarriorHelmet() {
		return API.createItem(
				ChatColor.translateAlternateColorCodes('&', "&c&lWarrior"), Material.CHAINMAIL_HELMET,
				ChatColor.translateAlternateColorCodes('&',
						"&4TO-DO"),
				1);
	}

	public static ItemStack WarriorChestplate() {
		return API.createItem(
				ChatColor.translateAlternateColorCodes('&', "&c&lWarrior"), Material.IRON_CHESTPLATE,
				ChatColor.translateAlternateColorCodes('&',
						"&4TO-DO"),
				1);
	}

	public static ItemStack WarriorLeggings() {
		return API.createItem(
				ChatColor.translateAlternateColorCodes('&', "&c&lWarrior"), Material.IRON_LEGGINGS,
				ChatColor.translateAlternateColorCodes('&',
						"&4TO-DO"),
				1);
	}

	public static ItemStack WarriorBoots() {
		return API.createItem(
				ChatColor.translateAlternateColorCodes('&', "&c&lWarrior"), Material.CHAINMAIL_BOOTS,
				ChatColor.translateAlternateColorCodes('&',
						"&4TO-DO"),
				1);
	}

	/**
	 * Stone sword, listed first by addItemsToWarrior, so it lands in the first free slot of the
	 * cleared inventory.
	 */
	public static ItemStack WarriorSword() {
		return API.createItem(
				ChatColor.translateAlternateColorCodes('&', "&c&lWarrior"), Material.STONE_SWORD,
				ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 1);
	}

	public static ItemStack WarriorFood() {
		// Amount 8, against 1 for every other Warrior item.
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&c&lWarrior"),
				Material.COOKED_BEEF, ChatColor.translateAlternateColorCodes('&', "&4TO-DO"),
				8);
	}
	// End items
}
