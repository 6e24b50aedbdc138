/*
 * Equips a player with the Defender kit and builds its chestplate menu icon. kitDefender rebuilds
 * the shared items list, drops all potion effects, replaces the inventory and registers the kit as
 * Defender through API.createKit. It then sets Adventure mode, full hunger and a lasting Slowness
 * I, telling the player about each change.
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

public class Defender {

	static String kitreceived  = LanguageFile.kitreceived;
	static Plugin plugin       = Core.getPlugin();
	/**
	 * Reused across calls; kitDefender clears it first so each call hands out exactly the six
	 * stacks that addItemsToDefender adds.
	 */
	static ArrayList<ItemStack> items = new ArrayList<ItemStack>();

	public static ItemStack GUIDefender(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&2&lDefender"), Material.DIAMOND_CHESTPLATE, ChatColor.translateAlternateColorCodes('&', "&7Armoured, slow but steady"), 1);
	}

	public static void kitDefender(Player player){
		items.clear();
		addItemsToDefender();
		// Removing every active effect first means that, by the end of this method, Slowness is
		// the only effect it leaves on the player, whatever earlier kits applied.
		for(PotionEffect effect : player.getActivePotionEffects()){
			player.removePotionEffect(effect.getType());
		}
		ItemStack[] stack = items.toArray(new ItemStack[items.size()]);
		player.getInventory().clear();
		player.getInventory().addItem(stack);
		player.setMaxHealth(20);
		API.createKit(player, "Defender", stack);
		player.setGameMode(GameMode.ADVENTURE);
		API.clearArmor(player);
		String kitname            = API.getKitName(player);
		String message            = kitreceived.replaceAll("%kitname%", kitname);
		message                   = ChatColor.translateAlternateColorCodes('&', message);
		player.sendMessage(message);
		player.sendMessage(">>" + ChatColor.GOLD + "Your gamemode has been set to " + ChatColor.RED + "Adventure.");
		player.sendMessage(">>" + ChatColor.GOLD + "You have received " + ChatColor.RED + "Slow.");
		player.sendMessage(">>" + ChatColor.GOLD + "Your appetite has been stated!");
		player.setFoodLevel(20);
		// SLOW with amplifier 0 is Slowness I; the Integer.MAX_VALUE tick duration keeps it on for
		// the whole life in practice.
		player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, 0));
	}
	/**
	 * List order becomes slot order after the inventory clear: the axe in slot 0, eight beef in 1,
	 * and the iron and diamond armour pieces in 2 to 5 as carried items.
	 */
	public static void addItemsToDefender(){
		items.add(DefenderAxe());
		items.add(DefenderFood());
		items.add(DefenderHelmet());
		items.add(DefenderChestplate());
		items.add(DefenderLeggings());
		items.add(DefenderBoots());
	}

	public static ItemStack DefenderHelmet(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&2&lDefender"), Material.IRON_HELMET,    ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 1);
	}

	public static ItemStack DefenderChestplate(){
		// A diamond chestplate among iron pieces, the same material as the menu icon.
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&2&lDefender"), Material.DIAMOND_CHESTPLATE, ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 1);
	}

	public static ItemStack DefenderLeggings(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&2&lDefender"), Material.IRON_LEGGINGS, ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 1);
	}

	public static ItemStack DefenderBoots(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&2&lDefender"), Material.IRON_BOOTS,    ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 1);
	}

	public static ItemStack DefenderAxe(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&2&lDefenderAxe"), Material.IRON_AXE, ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 1);
	}

	public static ItemStack DefenderFood(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&2&lDefender"), Material.COOKED_BEEF, ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 8);
	}
}
