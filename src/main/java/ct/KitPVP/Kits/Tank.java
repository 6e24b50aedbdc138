/*
 * Equips a player with the Tank kit. kitTank rebuilds a shared static item list through
 * addItemsToTank and the item factory methods, then strips the player's potion effects and
 * replaces their inventory with that list. It resets health, game mode and hunger, and ends with a
 * lasting slowness effect. GUITank separately builds the kit's icon item.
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
import org.bukkit.potion.PotionEffectType;

public class Tank {
	/**
	 * Read once when the class initializes, so a later reassignment of LanguageFile.kitreceived
	 * does not reach this copy.
	 */
	static String kitreceived = LanguageFile.kitreceived;
	static Plugin plugin = Core.getPlugin();
	/**
	 * Shared by every kitTank call; each call clears and refills it, so it only holds this kit's
	 * items between addItemsToTank and the array copy.
	 */
	static ArrayList<ItemStack> items = new ArrayList<ItemStack>();

	public static ItemStack GUITank() {
		return API.createItem(
				ChatColor.translateAlternateColorCodes('&', "&9&lTank Kit"), Material.IRON_CHESTPLATE,
				ChatColor.translateAlternateColorCodes('&', "&7Armoured, slow but steady"), 1);
	}

	public static void kitTank(Player player) {
		// Clearing first keeps repeated calls from stacking a second set of six items onto the
		// list.
		items.clear();
		addItemsToTank();
		// Each active effect is removed by its type, so effects from an earlier kit do not carry
		// over; the Slow effect is added only at the end.
		for (PotionEffect effect : player.getActivePotionEffects()) {
			player.removePotionEffect(effect.getType());
		}
		ItemStack[] stack = items.toArray(new ItemStack[items.size()]);

		player.getInventory().clear();
		player.getInventory().addItem(stack);
		player.setMaxHealth(20);
		API.createKit(player, "Tank", stack);
		player.setGameMode(GameMode.ADVENTURE);
		API.clearArmor(player);

		String kitname = API.getKitName(player);

		// "%kitname%" has no regex metacharacters, so replaceAll matches it literally;
		// substituting before colour translation lets '&' codes inside the kit name be translated
		// too.
		String message = kitreceived.replaceAll("%kitname%", kitname);
		message = ChatColor.translateAlternateColorCodes('&', message);

		player.sendMessage(message);
		player.sendMessage(
				">>" + ChatColor.GOLD + "Your gamemode has been set to " + ChatColor.RED + "Adventure.");
		player.sendMessage(">>" + ChatColor.GOLD + "You have received " + ChatColor.RED + "Slow.");
		player.sendMessage(">>" + ChatColor.GOLD + "Your appetite has been stated!");
		player.setFoodLevel(20);

		// Duration is in ticks: Integer.MAX_VALUE ticks at 20 per second is about 3.4 years, so it
		// lasts until removed; amplifier 0 means level I.
		player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, 0));
	}

	public static void addItemsToTank() {
		items.add(TankSword());
		items.add(TankFood());
		items.add(TankHelmet());
		items.add(TankChestplate());
		items.add(TankLeggings());
		items.add(TankBoots());
	}

	//Items
	public static ItemStack TankHelmet() {
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&9&lTank"),
				Material.IRON_HELMET,
				ChatColor.translateAlternateColorCodes('&',
						"&4TO-DO"),
				1);
	}

	public static ItemStack TankChestplate() {
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&9&lTank"),
				Material.IRON_CHESTPLATE,
				ChatColor.translateAlternateColorCodes('&',
						"&4TO-DO"),
				1);
	}

	public static ItemStack TankLeggings() {
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&9&lTank"),
				Material.IRON_LEGGINGS,
				ChatColor.translateAlternateColorCodes('&',
						"&4TO-DO"),
				1);
	}

	public static ItemStack TankBoots() {
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&9&lTank"),
				Material.IRON_BOOTS,
				ChatColor.translateAlternateColorCodes('&',
						"&4TO-DO"),
				1);
	}

	public static ItemStack TankSword() {
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&9&lTank"),
				Material.WOOD_SWORD, ChatColor.translateAlternateColorCodes('&', "&4TO-DO"),
				1);
	}

	public static ItemStack TankFood() {
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&9&lTank"),
				Material.COOKED_BEEF, ChatColor.translateAlternateColorCodes('&', "&4TO-DO"),
				8);
	}
	//End items
}
