/*
 * Equips a player with the fast Scout kit and builds its boots menu icon. kitScout drops all
 * potion effects, fills the shared items list, replaces the inventory, sets Adventure mode, clears
 * armour and records the kit as Scout. It finally applies a lasting Speed II and a full hunger
 * bar, messaging each step.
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

public class Scout {

	static String kitreceived = LanguageFile.kitreceived;
	static Plugin plugin = Core.getPlugin();
	/**
	 * Shared between calls; emptied at the start of kitScout so only this call's six stacks are
	 * handed out.
	 */
	static ArrayList<ItemStack> items = new ArrayList<ItemStack>();

	public static ItemStack GUIScout(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&b&lScout Kit"), Material.LEATHER_BOOTS, ChatColor.translateAlternateColorCodes('&', "&7Speed your way through the enemy's defense"), 1);
	}

	@SuppressWarnings("deprecation")
	public static void kitScout(Player player){
		items.clear();
		for(PotionEffect effect : player.getActivePotionEffects()){
			player.removePotionEffect(effect.getType());
		}
		addItemsToScout();
		// A snapshot of the list as an array, used both to fill the inventory and as the kit's
		// contents in createKit.
		ItemStack[] stack = items.toArray(new ItemStack[items.size()]);
		player.getInventory().clear();
		player.getInventory().addItem(stack);
		player.setMaxHealth(20);
		player.setGameMode(GameMode.ADVENTURE);
		API.clearArmor(player);
		API.createKit(player, "Scout", stack);
		String kitname            = API.getKitName(player);
		String message            = kitreceived.replaceAll("%kitname%", kitname);
		message                   = ChatColor.translateAlternateColorCodes('&', message);
		player.sendMessage(message);
		player.sendMessage(">>" + ChatColor.GOLD + "Your gamemode has been set to " + ChatColor.RED + "Adventure.");
		player.sendMessage(">>" + ChatColor.GOLD + "You have received " + ChatColor.RED + "Speed II.");
		player.sendMessage(">>" + ChatColor.GOLD + "Your appetite has been stated!");
		player.setFoodLevel(20);
		// Amplifier 1 is the second level, hence Speed II, one step above the Archer's; the
		// Integer.MAX_VALUE tick duration covers years of play time.
		player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 1));
	}
	/**
	 * After the inventory clear these take slots 0 to 5 in this order: the sword, four beef, then
	 * the helmet, chestplate, leggings and boots as carried items.
	 */
	public static void addItemsToScout(){
		items.add(ScoutSword());
		items.add(ScoutFood());
		items.add(ScoutHelmet());
		items.add(ScoutChestplate());
		items.add(ScoutLeggings());
		items.add(ScoutBoots());
	}

	public static ItemStack ScoutHelmet(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&b&lScout"), Material.LEATHER_HELMET,    ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 1);
	}

	public static ItemStack ScoutChestplate(){
		// A chainmail chestplate, the one non-leather piece of the set.
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&b&lScout"), Material.CHAINMAIL_CHESTPLATE, ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 1);
	}

	public static ItemStack ScoutLeggings(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&b&lScout"), Material.LEATHER_LEGGINGS, ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 1);
	}

	public static ItemStack ScoutBoots(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&b&lScout"), Material.LEATHER_BOOTS,    ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 1);
	}

	public static ItemStack ScoutSword(){
		ItemStack sword = API.createItem(ChatColor.translateAlternateColorCodes('&', "&b&lScout"), Material.STONE_SWORD, ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 1);
		ItemMeta sm = sword.getItemMeta();
		// DAMAGE_ALL is Sharpness; level 1 goes on the stone sword, and the meta is written back
		// with setItemMeta because it is a copy.
		sm.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
		sword.setItemMeta(sm);
		return sword;
	}

	public static ItemStack ScoutFood(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&b&lScout"), Material.COOKED_BEEF, ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 4);
	}
}
