/*
 * Keeps each player's chosen kit name in a map keyed by player name, plus one shared kit name and
 * item array that are overwritten by whichever player last creates a kit. The other static helpers
 * build named items with lore, mark kit menu items as locked or unlocked by permission, empty a
 * player's armour slots and save a YAML file.
 */
package ct.KitPVP;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.Plugin;

/**
 * Static helpers shared by the commands. Each player's kit name is kept by player name; the other
 * fields are static, so each holds a single value for the whole server.
 */
public class API
{
	private static String name;
	private static ItemStack[] items;
	/**
	 * Keyed by player name, not UUID. Nothing in this class removes an entry, so haveKit stays
	 * true once a kit has been created for that name.
	 */
	private static HashMap<String, String> kitNames = new HashMap<String, String>();
	static Plugin plugin = Core.getPlugin();

	//Kits
	//Create
	public static void createKit(Player player, String name, ItemStack[] items)
	{
		// The per-player map gets the name, while the shared fields below are overwritten for
		// every caller.
		kitNames.put(player.getName(), name);
		setKitName(name);
		setItems(items);
	}

	//Get
	public static String getKitName(Player player)
	{
		return kitNames.get(player.getName());
	}

	/**
	 * Returns the shared name, so it reflects the last createKit or setKitName call from any
	 * player, not a given player's kit.
	 */
	public static String getKit()
	{
		return name;
	}

	//Set
	public static void setKitName(String kitName)
	{
		name = kitName;
	}

	public static ItemStack[] getItems()
	{
		return items;
	}

	public static void setItems(ItemStack[] kitItems)
	{
		items = kitItems;
	}

	public static boolean haveKit(Player player)
	{
		return kitNames.containsKey(player.getName());
	}

	//Items
	//Display name
	public static void setDisplayName(ItemStack item, String name)
	{
		ItemMeta itemmeta = item.getItemMeta();
		itemmeta.setDisplayName(name);
		// getItemMeta hands back a copy, so the change only takes effect once the meta is set back
		// on the item.
		item.setItemMeta(itemmeta);
	}

	//Armor
	public static void clearArmor(Player player)
	{
		player.getInventory().setHelmet(null);
		player.getInventory().setChestplate(null);
		player.getInventory().setLeggings(null);
		player.getInventory().setBoots(null);
	}

	//Create item
	public static ItemStack createItem(String name, Material material, String lore, int amount)
	{
		ItemStack item = new ItemStack(material, amount);
		ItemMeta im = item.getItemMeta();
		im.setDisplayName(name);
		List<String> loreList = new ArrayList<>();
		loreList.add(lore);
		im.setLore(loreList);
		item.setItemMeta(im);

		return item;
	}

	public static ItemStack createItemLore(Material material, String displayname, int amount, String... lore)
	{
		ItemStack item = new ItemStack(material, amount);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(displayname);
		// Each vararg becomes one lore line. With no lore arguments the item gets an empty lore
		// list.
		meta.setLore(Arrays.asList(lore));
		item.setItemMeta(meta);

		return item;
	}

	//Locked & Unlocked
	public static void setUnlocked(Player player, Permission perm, ItemStack Item, String lore, String lore2)
	{
		// Rebuilds the lore from scratch. With the permission it reads lore, lore2, a blank line,
		// UNLOCKED (four lines); without it, lore, a blank line, LOCKED, so lore2 is shown only to
		// players who own the kit.
		if (player.hasPermission(perm))
		{
			ItemMeta im = Item.getItemMeta();
			im.setLore(null);
			List<String> itemlore = new ArrayList<String>();
			itemlore.add(lore);
			itemlore.add(lore2);
			itemlore.add("");
			itemlore.add(ChatColor.translateAlternateColorCodes('&', "&a&lUNLOCKED"));
			im.setLore(itemlore);
			Item.setItemMeta(im);
		}
		else
		{
			ItemMeta im = Item.getItemMeta();
			im.setLore(null);
			List<String> itemlore = new ArrayList<String>();
			itemlore.add(lore);
			itemlore.add("");
			itemlore.add(ChatColor.translateAlternateColorCodes('&', "&c&lLOCKED"));
			im.setLore(itemlore);
			Item.setItemMeta(im);
		}
	}

	public static void clearPlayerInvInArrayList(ArrayList<String> list)
	{

	}

	//Save customYml
	public static void saveCustomYml(File file, FileConfiguration fileconfig)
	{
		try
		{
			fileconfig.save(file);
		}
		catch(Exception e)
		{
			// A failed save is only printed; callers are not told and carry on.
			e.printStackTrace();
		}
	}

	//Set armor to null
	public static void setArmorNull(Player player)
	{
		player.getInventory().setBoots(null);
		player.getInventory().setChestplate(null);
		player.getInventory().setLeggings(null);
		player.getInventory().setHelmet(null);
	}
}
