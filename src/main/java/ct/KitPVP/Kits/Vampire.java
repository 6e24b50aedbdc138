/*
 * Equips a player with the Vampire kit. The static items list is cleared and refilled from the
 * item factories, potion effects are stripped, and the inventory is replaced. Health, game mode
 * and hunger are reset, and a lasting regeneration effect is applied last. VampireFang is the only
 * factory that edits its item after API.createItem, adding an enchantment.
 */
package ct.KitPVP.Kits;

import ct.KitPVP.API;
import ct.KitPVP.Core;
import ct.KitPVP.LanguageFile;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Vampire {
	static String kitreceived = LanguageFile.kitreceived;
	/**
	 * Reused by every kitVampire call; it holds this kit's items only between the refill and the
	 * toArray copy.
	 */
	static ArrayList<ItemStack> items = new ArrayList<ItemStack>();
	static Plugin plugin = Core.getPlugin();

	public static ItemStack GUIVampire() {
		return API.createItem(
				ChatColor.translateAlternateColorCodes('&', "&4&lVampire Kit"), Material.REDSTONE,
				ChatColor.translateAlternateColorCodes('&', "&4Blood!!!!"), 1);
	}

	public static void kitVampire(Player player) {
		items.clear();
		addItemsToVampire();

		for (PotionEffect effect : player.getActivePotionEffects()) {
			player.removePotionEffect(effect.getType());
		}

		// The array is sized to the list, six entries here, so toArray fills it directly instead
		// of allocating another.
		ItemStack[] stack = items.toArray(new ItemStack[items.size()]);
		player.getInventory().clear();
		player.getInventory().addItem(stack);
		player.setMaxHealth(20);
		player.setGameMode(GameMode.ADVENTURE);
		// Unlike Tank, armor is cleared here before API.createKit is called rather than after it.
		API.clearArmor(player);
		API.createKit(player, "Vampire", stack);

		String kitname = API.getKitName(player);

		// The placeholder is swapped before colour translation, so colour codes in the kit name
		// are also converted.
		String message = kitreceived.replaceAll("%kitname%", kitname);
		message = ChatColor.translateAlternateColorCodes('&', message);

		player.sendMessage(message);
		player.sendMessage(
				">>" + ChatColor.GOLD + "Your gamemode has been set to " + ChatColor.RED + "Adventure.");
		player.sendMessage(">>" + ChatColor.GOLD + "Your appetite has been stated!");
		player.setFoodLevel(20);

		player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, Integer.MAX_VALUE, 0));
	}

	public static void addItemsToVampire() {
		// In the freshly cleared inventory, list order decides slot order, so the fang takes the
		// first free slot ahead of the armor and food.
		items.add(VampireFang());
		items.add(VampireHelmet());
		items.add(VampireChestplate());
		items.add(VampireLeggings());
		items.add(VampireBoots());
		items.add(VampireFood());
	}

	// Items
	public static ItemStack VampireFang() {
		ItemStack fang = API.createItem(
				ChatColor.translateAlternateColorCodes('&', "&4&lVampireFang"), Material.GHAST_TEAR,
				ChatColor.translateAlternateColorCodes('&', "&cFang"), 1);
		// getItemMeta returns a copy, so the enchantment only reaches the stack through the
		// setItemMeta call below.
		ItemMeta im = fang.getItemMeta();
		// DAMAGE_ALL is Sharpness, here at level 2; the true flag lets a level pass even beyond
		// the enchantment's usual maximum.
		im.addEnchant(Enchantment.DAMAGE_ALL, 2, true);
		fang.setItemMeta(im);

		return fang;
	}

	public static ItemStack VampireHelmet() {
		return API.createItem(
				ChatColor.translateAlternateColorCodes('&', "&4&lVampire"), Material.CHAINMAIL_HELMET,
				ChatColor.translateAlternateColorCodes('&',
						"&cFang"),
				1);
	}

	public static ItemStack VampireChestplate() {
		return API.createItem(
				ChatColor.translateAlternateColorCodes('&', "&4&lVampire"), Material.CHAINMAIL_CHESTPLATE,
				ChatColor.translateAlternateColorCodes('&',
						"&cFang"),
				1);
	}

	public static ItemStack VampireLeggings() {
		return API.createItem(
				ChatColor.translateAlternateColorCodes('&', "&4&lVampire"), Material.CHAINMAIL_LEGGINGS,
				ChatColor.translateAlternateColorCodes('&',
						"&cFang"),
				1);
	}

	public static ItemStack VampireBoots() {
		return API.createItem(
				ChatColor.translateAlternateColorCodes('&', "&4&lVampire"), Material.CHAINMAIL_BOOTS,
				ChatColor.translateAlternateColorCodes('&',
						"&cFang"),
				1);
	}

	public static ItemStack VampireFood() {
		// Stack of 8 cooked beef, against an amount of 1 for every other item in this kit.
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&4&lVampire"),
				Material.COOKED_BEEF, ChatColor.translateAlternateColorCodes('&', "&cFang"),
				8);
	}
	// End items
}
