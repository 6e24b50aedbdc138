/*
 * Handles clicks in the inventory titled "Kits". Empty slots and other inventories are ignored.
 * Otherwise the click is cancelled and the clicked item's display name is compared with each kit
 * class's menu icon. If the player holds that kit's permission, the kit is applied and the menu
 * closes; if not, a "locked" message is sent. A click on the shop icon only reports that the shop
 * is not implemented.
 */
package ct.KitPVP.Listeners;

import ct.KitPVP.Core;
import ct.KitPVP.Economy.ShopCore;
import ct.KitPVP.Kits.Archer;
import ct.KitPVP.Kits.Defender;
import ct.KitPVP.Kits.Farmer;
import ct.KitPVP.Kits.Scout;
import ct.KitPVP.Kits.Tank;
import ct.KitPVP.Kits.Vampire;
import ct.KitPVP.Kits.Warrior;
import ct.KitPVP.Permissions;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class KitsGUI implements Listener{
	
	Plugin plugin = Core.getPlugin();
	
	 @EventHandler
	 public void onClick(InventoryClickEvent event) {
		 Inventory inv = event.getClickedInventory();
		 Player player = (Player)event.getWhoClicked();
		 ItemStack item = event.getCurrentItem();
		 
		 if(item == null) {
            return;
        }
        // An empty slot can show up as an AIR stack instead of null, so both checks are needed
        // before the item's meta is read.
        if(item.getType().equals(Material.AIR)) {
            return;
        }
        // The menu is recognised only by its title, compared case-insensitively, so any inventory
        // named "kits" in any case gets this handling.
        if (!(inv.getName().equalsIgnoreCase("Kits"))) {
            return;
        }
        // Every click in the menu is cancelled, so no icon, locked or not, leaves its slot.
        event.setCancelled(true);
        // Each kit is matched by comparing display names with an icon freshly built by its GUI
        // method, so every kit icon needs a distinct name. The checks are separate ifs, not
        // else-ifs, so two icons with the same name would apply both kits on one click.
        if (item.getItemMeta().getDisplayName().equals(Tank.GUITank().getItemMeta().getDisplayName())) {
        	if(player.hasPermission(Permissions.kitTank)) {
        		event.setCancelled(true);
        		Tank.kitTank(player);
        		// The menu closes only after the kit has been applied, and only on success.
        		player.closeInventory();
        	} else {
        		// On a locked kit the menu stays open, and the click is already cancelled above.
        		player.sendMessage(">>" + ChatColor.RED +"Kit is locked!");
        	}
        }
        if (item.getItemMeta().getDisplayName().equals(Archer.GUIArcher().getItemMeta().getDisplayName())) {
        	if(player.hasPermission(Permissions.kitArcher)) {
        		event.setCancelled(true);
        		Archer.kitArcher(player);
        		player.closeInventory();
        	}else {
        		player.sendMessage(">>" + ChatColor.RED +"Kit is locked!");
        	}
        }
        if (item.getItemMeta().getDisplayName().equals(Warrior.GUIWarrior().getItemMeta().getDisplayName())) {
        	if(player.hasPermission(Permissions.kitWarrior)) {
        		event.setCancelled(true);
        		Warrior.kitWarrior(player);
        		player.closeInventory();
        	}else {
        		player.sendMessage(">>" + ChatColor.RED +"Kit is locked!");
        	}
        }
        if (item.getItemMeta().getDisplayName().equals(Farmer.GUIFarmer().getItemMeta().getDisplayName())) {
        	if(player.hasPermission(Permissions.kitFarmer)) {
        		event.setCancelled(true);
        		Farmer.kitFarmer(player);
        		player.closeInventory();
        	}else {
        		player.sendMessage(">>" + ChatColor.RED +"Kit is locked!");
        	}
        }
        if (item.getItemMeta().getDisplayName().equals(Scout.GUIScout().getItemMeta().getDisplayName())) {
        	if(player.hasPermission(Permissions.kitScout)) {
        		event.setCancelled(true);
        		Scout.kitScout(player);
        		player.closeInventory();
        	}else {
        		player.sendMessage(">>" + ChatColor.RED +"Kit is locked!");
        	}
        }
        if (item.getItemMeta().getDisplayName().equals(Vampire.GUIVampire().getItemMeta().getDisplayName())) {
        	if(player.hasPermission(Permissions.kitVampire)) {
        		event.setCancelled(true);
        		Vampire.kitVampire(player);
        		player.closeInventory();
        	}else {
        		player.sendMessage(">>" + ChatColor.RED +"Kit is locked!");
        	}
        }
        if (item.getItemMeta().getDisplayName().equals(Defender.GUIDefender().getItemMeta().getDisplayName())) {
        	if(player.hasPermission(Permissions.kitDefender)) {
        		event.setCancelled(true);
        		Defender.kitDefender(player);
        		player.closeInventory();
        	}else {
        		player.sendMessage(">>" + ChatColor.RED +"Kit is locked!");
        	}
        }
        // Unlike the kits, the shop icon is compared as a whole ItemStack against one built for
        // this player, so its type, amount and meta must all match, not just the name.
        if(item.equals(ShopCore.GUIShop(player))) {
        	player.sendMessage(">>" + ChatColor.RED +"Not implemented yet!");
        	player.closeInventory();
        }
        
	 }
}
