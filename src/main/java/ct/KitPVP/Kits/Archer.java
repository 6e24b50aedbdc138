/*
 * Equips a player with the Archer kit and supplies its bow menu icon. kitArcher refills the
 * class-wide items list through addItemsToArcher, strips all active potion effects, swaps the
 * inventory for those items and records the kit with API.createKit. It then sets Adventure mode,
 * full hunger and a lasting Speed I, sending chat lines that describe each change.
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

public class Archer {

	static String kitreceived = LanguageFile.kitreceived;
	/**
	 * Working list shared by every kitArcher call; it is rebuilt from scratch each time, so its
	 * contents only hold for the call in progress.
	 */
	static ArrayList<ItemStack> items = new ArrayList<ItemStack>();
	static Plugin plugin = Core.getPlugin();

	public static ItemStack GUIArcher(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&2&lArcher Kit"), Material.BOW, ChatColor.translateAlternateColorCodes('&', "&7Swift, perceptive and deadly accurate"), 1);
	}

	public static void kitArcher(Player player){
		// Without clearing, a second call would append another seven stacks and hand out fourteen.
		items.clear();
		addItemsToArcher();
		for(PotionEffect effect : player.getActivePotionEffects()){
			player.removePotionEffect(effect.getType());
		}

		ItemStack[] stack = items.toArray(new ItemStack[items.size()]);
		player.getInventory().clear();
		// After the clear, addItem fills slots in list order, so the bow lands in slot 0, the
		// arrows in 1, the beef in 2 and the chainmail pieces in 3 to 6 as carried items, not worn
		// armour.
		player.getInventory().addItem(stack);
		player.setMaxHealth(20);
		API.createKit(player, "Archer", stack);
		player.setGameMode(GameMode.ADVENTURE);
		API.clearArmor(player);
		String kitname            = API.getKitName(player);
		String message            = kitreceived.replaceAll("%kitname%", kitname); 
		message                   = ChatColor.translateAlternateColorCodes('&', message);
		player.sendMessage(message);
		player.sendMessage(">>" + ChatColor.GOLD + "Your gamemode has been set to " + ChatColor.RED + "Adventure.");
		player.sendMessage(">>" + ChatColor.GOLD + "You have received " + ChatColor.RED + "Speed I.");
		player.sendMessage(">>" + ChatColor.GOLD + "Your appetite has been stated!");
		player.setFoodLevel(20);
		// Amplifier 0 is level I, matching the chat line; Integer.MAX_VALUE ticks is about
		// 2147483647 / 20 ≈ 107 million seconds, roughly three years, so the effect lasts for any
		// real session.
		player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 0));
	}
	public static void addItemsToArcher(){
		items.add(ArcherBow());
		items.add(ArcherArrows());
		items.add(ArcherFood());
		items.add(ArcherHelmet());
		items.add(ArcherChestplate());
		items.add(ArcherLeggings());
		items.add(ArcherBoots());
	}

	public static ItemStack ArcherHelmet(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&2&lArcher"), Material.CHAINMAIL_HELMET,    ChatColor.translateAlternateColorCodes('&', "&2TO-DO"), 1);
	}

	public static ItemStack ArcherChestplate(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&2&lArcher"), Material.CHAINMAIL_CHESTPLATE, ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 1);
	}

	public static ItemStack ArcherLeggings(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&2&lArcher"), Material.CHAINMAIL_LEGGINGS, ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 1);
	}

	public static ItemStack ArcherBoots(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&2&lArcher"), Material.CHAINMAIL_BOOTS,    ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 1);
	}

	public static ItemStack ArcherBow(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&2&lArcher"), Material.BOW, ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 1);
	}

	public static ItemStack ArcherArrows(){
		// Plain stack of 16 arrows, built directly rather than through createItem, so it gets no
		// custom name or lore.
		return new ItemStack(Material.ARROW, 16);
	}

	public static ItemStack ArcherFood(){
		return API.createItem(ChatColor.translateAlternateColorCodes('&', "&2&lArcher"), Material.COOKED_BEEF, ChatColor.translateAlternateColorCodes('&', "&4TO-DO"), 8);
	}
}
