/*
 * Equips a player with the food-heavy Farmer kit and builds its hoe menu icon. kitFarmer rebuilds
 * the shared items list, removes every potion effect, replaces the inventory, sets Adventure mode,
 * clears armour and records the kit as Farmer, then restores hunger. Unlike the other kits it
 * grants no new effect, so the player ends with none of the effects removed here.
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

public class Farmer {

	static String kitreceived = LanguageFile.kitreceived;
	/**
	 * Class-wide buffer refilled on each kitFarmer call; the clear at the top of that method keeps
	 * it to the nine stacks of one kit.
	 */
	static ArrayList<ItemStack> items = new ArrayList<ItemStack>();
	static Plugin plugin = Core.getPlugin();

	public static ItemStack GUIFarmer(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&a&lFarmer Kit"), Material.IRON_HOE, ChatColor.translateAlternateColorCodes('&', "&7Food, food and food"), 1);
	}

	public static void kitFarmer(Player player){
		items.clear();
		addItemsToFarmer();
		for(PotionEffect effect : player.getActivePotionEffects()){
			player.removePotionEffect(effect.getType());
		}
		ItemStack[] stack = items.toArray(new ItemStack[items.size()]);
		player.getInventory().clear();
		player.getInventory().addItem(stack);
		player.setMaxHealth(20);
		player.setGameMode(GameMode.ADVENTURE);
		API.clearArmor(player);
		API.createKit(player, "Farmer", stack);
		String kitname            = API.getKitName(player);
		String message            = kitreceived.replaceAll("%kitname%", kitname);
		message                   = ChatColor.translateAlternateColorCodes('&', message);
		player.sendMessage(message);
		player.sendMessage(">>" + ChatColor.GOLD + "Your gamemode has been set to " + ChatColor.RED + "Adventure.");
		player.sendMessage(">>" + ChatColor.GOLD + "Your appetite has been stated!");
		// 20 is a full hunger bar, matching the message sent just before.
		player.setFoodLevel(20);
	}
	/**
	 * Slot order after the clear: the knockback cookie in 0, eight steak in 1, two golden apples
	 * in 2, eight chicken in 3, one golden carrot in 4, and the leather armour in 5 to 8.
	 */
	public static void addItemsToFarmer(){
		items.add(FarmerCookie());
		items.add(FarmerSteak());
		items.add(FarmerApple());
		items.add(FarmerChicken());
		items.add(FarmerCarrot());
		items.add(FarmerHelmet());
		items.add(FarmerChestplate());
		items.add(FarmerLeggings());
		items.add(FarmerBoots());
	}

	public static ItemStack FarmerHelmet(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&a&lFarmer"), Material.LEATHER_HELMET,    ChatColor.translateAlternateColorCodes('&', "&2TO-DO"), 1);
	}

	public static ItemStack FarmerChestplate(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&a&lFarmer"), Material.LEATHER_CHESTPLATE, ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 1);
	}

	public static ItemStack FarmerLeggings(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&a&lFarmer"), Material.LEATHER_LEGGINGS, ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 1);
	}

	public static ItemStack FarmerBoots(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&a&lFarmer"), Material.LEATHER_BOOTS,    ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 1);
	}

	public static ItemStack FarmerSteak(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&a&lFarmer"), Material.COOKED_BEEF, ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 8);
	}

	public static ItemStack FarmerApple(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&a&lFarmer"), Material.GOLDEN_APPLE, ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 2);
	}

	public static ItemStack FarmerChicken(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&a&lFarmer"), Material.COOKED_CHICKEN, ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 8);
	}

	public static ItemStack FarmerCarrot(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&a&lFarmer"), Material.GOLDEN_CARROT, ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 1);
	}

	public static ItemStack FarmerCookie(){
		// getItemMeta returns a copy, so the enchantment only takes effect once setItemMeta writes
		// the meta back.
		ItemStack cookie = API.createItem(ChatColor.translateAlternateColorCodes('&', "&a&lFarmer"), Material.COOKIE, ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 1);
		ItemMeta im = cookie.getItemMeta();
		// ItemMeta.addEnchant does not check the item type, which lets a cookie carry Knockback I;
		// true lets the level pass the enchantment's usual maximum.
		im.addEnchant(Enchantment.KNOCKBACK, 1, true);
		cookie.setItemMeta(im);
		return cookie;
	}
}
