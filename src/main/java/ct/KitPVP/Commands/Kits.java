/*
 * Serves /kits for players in the FFA lobby. With no arguments it opens an 18-slot menu of the
 * seven kit items, each relabelled LOCKED or UNLOCKED for the viewing player, plus a shop item.
 * /kits list prints the kit commands, and /kits <kit> checks that kit's permission and hands the
 * kit out through its kit class. The menu items are built once per Kits instance, their lore is
 * rewritten on every open, and the opened inventory is kept in a public static field.
 */
package ct.KitPVP.Commands;

import ct.KitPVP.API;
import ct.KitPVP.Core;
import ct.KitPVP.Economy.ShopCore;
import ct.KitPVP.Kits.Archer;
import ct.KitPVP.Kits.Defender;
import ct.KitPVP.Kits.Farmer;
import ct.KitPVP.Kits.Scout;
import ct.KitPVP.Kits.Tank;
import ct.KitPVP.Kits.Vampire;
import ct.KitPVP.Kits.Warrior;
import ct.KitPVP.LanguageFile;
import ct.KitPVP.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class Kits implements CommandExecutor
{
	/**
	 * Message templates copied from LanguageFile when this class loads; onCommand replaces them
	 * with colour-translated text.
	 */
	static String offlineplayer = LanguageFile.offlineplayer;
	static String kitislocked = LanguageFile.kitislocked;
	static String notinffalobby = LanguageFile.notinffalobby;
	
	//KitsGUI
    public static Inventory gui;
	Plugin plugin = Core.getPlugin();
	/**
	 * Menu items built once when the executor is constructed. Every player who opens the menu gets
	 * these same ItemStack objects, with their lore rewritten for that player by setUnlocked.
	 */
	ItemStack tank = Tank.GUITank();
    ItemStack archer = Archer.GUIArcher();
    ItemStack warrior = Warrior.GUIWarrior();
    ItemStack farmer = Farmer.GUIFarmer();
    ItemStack scout = Scout.GUIScout();
    ItemStack vampire = Vampire.GUIVampire();
    ItemStack defender = Defender.GUIDefender();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (!(sender instanceof Player))
		{
			sender.sendMessage(">> Only players can command!");
			// Console senders are refused before any cast to Player.
			return true;
		}

		Player player = (Player) sender;
		
		// Writes the colour-translated text back into the static fields on every call.
		offlineplayer = ChatColor.translateAlternateColorCodes('&', offlineplayer);
		kitislocked = ChatColor.translateAlternateColorCodes('&', kitislocked);
		notinffalobby = ChatColor.translateAlternateColorCodes('&', notinffalobby);
		
		if (cmd.getName().equalsIgnoreCase("kits"))
		{
			//Check if the player is in FFA Lobby
			if(!FFA.ffaplayers.contains(player.getName()))
            {
				// Every /kits form, including list, needs lobby membership. Other players get the
				// not-in-lobby message and nothing else.
				player.sendMessage(notinffalobby);
                return true;
            }
                
			//kits
			if (args.length == 0)
			{
				// The shop item is built per player, then each kit item's lore is rebuilt for this
				// player's permissions. The first five kits pass an empty second line, which shows
				// as an extra blank lore line only when the kit is unlocked.
				ItemStack shop = ShopCore.GUIShop(player);
                    
                //Tanks
                API.setUnlocked(player, Permissions.kitTank, tank, ChatColor.translateAlternateColorCodes('&', "&7Armoured, slow but steady"), ChatColor.translateAlternateColorCodes('&', ""));
                            
                //Archer
                API.setUnlocked(player, Permissions.kitArcher, archer , ChatColor.translateAlternateColorCodes('&', "&7Swift, perceptive and deadly accurate"), ChatColor.translateAlternateColorCodes('&', ""));
                            
                //Farmer
                API.setUnlocked(player, Permissions.kitFarmer, farmer , ChatColor.translateAlternateColorCodes('&', "&7Food, food and food"), ChatColor.translateAlternateColorCodes('&', ""));
                            
                //Warrior
                API.setUnlocked(player, Permissions.kitWarrior, warrior ,ChatColor.translateAlternateColorCodes('&', "&7Fight as a powerful, unrelenting beast"), ChatColor.translateAlternateColorCodes('&', ""));
                            
                //Scout
                API.setUnlocked(player, Permissions.kitScout, scout ,ChatColor.translateAlternateColorCodes('&', "&7Speed your way through the enemy's defense"), ChatColor.translateAlternateColorCodes('&', ""));
                            
                //Vampire
                API.setUnlocked(player, Permissions.kitVampire, vampire ,ChatColor.translateAlternateColorCodes('&', "&9SuperSkill:"), ChatColor.translateAlternateColorCodes('&', "If a player attacks chance 35% that add + 1 maxHealth"));
                            
                //Defender
                API.setUnlocked(player, Permissions.kitDefender, defender , ChatColor.translateAlternateColorCodes('&', "&9SuperSkill:"), ChatColor.translateAlternateColorCodes('&', "If a player attacks chance 35% that active shield"));
                            
                // A new inventory replaces the static gui on each open, so the field always holds
                // the menu last opened by any player. 18 slots is two rows of nine.
                gui = Bukkit.createInventory(player, 18, "Kits");
                gui.setItem(0, tank);
                gui.setItem(1, archer);
                gui.setItem(2, warrior);
                gui.setItem(3, farmer);
                gui.setItem(4, scout);
                gui.setItem(5, vampire);
                gui.setItem(6, defender);
                // getSize() - 1 is 18 - 1 = 17, the bottom-right slot; slots 7 to 16 stay empty.
                gui.setItem(gui.getSize() - 1, shop);
                player.openInventory(gui);                    
                player.sendMessage(">>" + ChatColor.GOLD + "/kits list " + ChatColor.GOLD + "to list kits!");
                return true;
            }
            
            //kits list / kits <kit>
            if (args.length == 1)
            {   
                // Only prints the command list; the menu and permissions are not involved.
                if (args[0].equalsIgnoreCase("list")) 
				{
                    player.sendMessage(">>" + ChatColor.GOLD + "Loading list of kits...");
                    player.sendMessage(ChatColor.GOLD + "Tank - " + ChatColor.RED + "/kits tank");
					player.sendMessage(ChatColor.GOLD + "Archer - " + ChatColor.RED + "/kits archer");
					player.sendMessage(ChatColor.GOLD + "Warrior - " + ChatColor.RED + "/kits warrior");
					player.sendMessage(ChatColor.GOLD + "Farmer - " + ChatColor.RED + "/kits farmer");
					player.sendMessage(ChatColor.GOLD + "Scout - " + ChatColor.RED + "/kits scout");
					player.sendMessage(ChatColor.GOLD + "Vampire - " + ChatColor.RED + "/kits vampire");
					player.sendMessage(ChatColor.GOLD + "Defender - " + ChatColor.RED + "/kits defender");
                    return true;
                }
                    
                //Tank
                if (args[0].equalsIgnoreCase("Tank"))
                {
                    // Names match ignoring case, so /kits TANK works. A missing permission stops
                    // here with the locked message; otherwise the kit class equips the player.
                    if (!player.hasPermission(Permissions.kitTank))
                    {
                        player.sendMessage(kitislocked);
                        return true;
                    }
                        
                    Tank.kitTank(player);
                    return true;
                }
					
				//Archer
				if (args[0].equalsIgnoreCase("Archer"))
				{
					if (!player.hasPermission(Permissions.kitArcher))
					{
						player.sendMessage(kitislocked);
						return true;
					}
						
					// Each kit branch repeats the Tank pattern: the permission from Permissions,
					// then the kit class's own method.
					Archer.kitArcher(player);
					return true;
				}
					
				//Warrior
				if (args[0].equalsIgnoreCase("Warrior"))
				{
					if (!player.hasPermission(Permissions.kitWarrior))
					{
						player.sendMessage(kitislocked);
						return true;
					}
						
					Warrior.kitWarrior(player);
					return true;
				}
					
				//Farmer
				if (args[0].equalsIgnoreCase("Farmer")) 
				{
					if (!player.hasPermission(Permissions.kitFarmer))
					{
						player.sendMessage(kitislocked);
						return true;
					}
						
					Farmer.kitFarmer(player);
					return true;
				}
					
				//Scout
				if (args[0].equalsIgnoreCase("scout"))
				{
					if (!player.hasPermission(Permissions.kitScout))
					{
						player.sendMessage(kitislocked);
						return true;
					}
					
					Scout.kitScout(player);
					return true;
				}
					
				//Vampire
				if (args[0].equalsIgnoreCase("Vampire"))
				{
					if (!player.hasPermission(Permissions.kitVampire))
                    {
                        player.sendMessage(kitislocked);
                        return true;
                    }
                        
                    // Vampire and Defender also have skill listeners registered in Core; here they
                    // are handed out like the rest.
                    Vampire.kitVampire(player);
                    return true;
				}
					
				//Defender
				if (args[0].equalsIgnoreCase("Defender"))
                {
                    // Last kit checked. Any other single argument falls through to return false
                    // and the usage text.
                    if (!player.hasPermission(Permissions.kitDefender))
                    {
                        player.sendMessage(kitislocked);
                        return true;
                    }
                        
                    Defender.kitDefender(player);
                    return true;
                }
			}
		}

// Reached only for arguments that no branch above handles, so Bukkit prints the usage text.
return false;
	}
}
