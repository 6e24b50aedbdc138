/*
 * Builds the shop's emerald menu icon for one player, naming it after that player's Koins balance,
 * read from the shared player-data config under PlayerData.<uuid>.Koins, and adding a click hint
 * as lore.
 */
package ct.KitPVP.Economy;

import ct.KitPVP.API;
import ct.KitPVP.Core;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class ShopCore {

	static Plugin plugin = Core.getPlugin();
	static int playerkoins;
	
	static File playerdata = Core.playerdata;
	/**
	 * Core's copy, so the icon shows the balance that the plugin keeps and saves.
	 */
	static FileConfiguration playerdataconfig = Core.playerdataconfig;
	
	public static ItemStack GUIShop(Player player) {
		String uuid = player.getUniqueId().toString();
		// getInt yields 0 when the path is absent, so a player with no saved entry gets an icon
		// reading 0 Koins.
		playerkoins = playerdataconfig.getInt("PlayerData."+uuid+".Koins");
		List<String> Lore = new ArrayList<String>();
		String lore = ChatColor.translateAlternateColorCodes('&', "&7&lClick to open shop");
		ItemStack shopitem = API.createItem(String.valueOf(playerkoins)+ChatColor.translateAlternateColorCodes('&', " &a&lKoins"), Material.EMERALD, lore, 1);
		Lore.add(lore);
		ItemMeta itemmeta = shopitem.getItemMeta();
		// The lore goes on as a one-line list, and the meta must be written back because
		// getItemMeta hands out a copy.
		itemmeta.setLore(Lore);
		shopitem.setItemMeta(itemmeta);
		return shopitem;
	}
	
	public static void getKoins(Player player, String path) {
		String uuid = player.getUniqueId().toString();
	}
}
