/*
 * Handles /ffa join and /ffa leave, keeping lobby membership as player names in a public static
 * list that the kit commands read to decide whether a player may use them. Leaving resets the
 * player: effects, inventory and armour are cleared and the gamemode becomes Adventure.
 */
package ct.KitPVP.Commands;

import ct.KitPVP.API;
import ct.KitPVP.LanguageFile;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

public class FFA implements CommandExecutor
{
	/**
	 * Shared with Kits and GetKit. The contains check before add keeps each name in the list at
	 * most once.
	 */
	public static ArrayList<String> ffaplayers = new ArrayList<String>();
	
	/**
	 * Read from LanguageFile once, when this class loads.
	 */
	static String joinedffalobby = LanguageFile.joinedffalobby;
    static String leftffalobby = LanguageFile.leftffalobby;
    static String alreadyinffalobby = LanguageFile.alreadyinffalobby;
    static String notinffalobby = LanguageFile.notinffalobby;
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (!(sender instanceof Player))
		{
			sender.sendMessage(">> Only players can command!");
			return true;
		}

		Player player = (Player) sender;
		
		// Overwrites the shared fields with colour-translated text, so from the second command on,
		// the already translated strings are translated again.
		joinedffalobby = ChatColor.translateAlternateColorCodes('&', joinedffalobby);
        leftffalobby = ChatColor.translateAlternateColorCodes('&', leftffalobby);
        alreadyinffalobby = ChatColor.translateAlternateColorCodes('&', alreadyinffalobby);
        notinffalobby = ChatColor.translateAlternateColorCodes('&', notinffalobby);
            
		if (cmd.getName().equalsIgnoreCase("ffa"))
		{
			if (args.length == 1)
			{
				if (args[0].equalsIgnoreCase("join"))
				{
					if (ffaplayers.contains(player.getName()))
					{
						player.sendMessage(alreadyinffalobby);
					}
					else
                    {
                        player.sendMessage(joinedffalobby);
                        ffaplayers.add(player.getName());
                    }
                    return true;
                }
                    
                if (args[0].equalsIgnoreCase("leave"))
                {
                	if (ffaplayers.contains(player.getName()))
					{
						// Removal is by name. Each active effect is then removed by its type
						// before the inventory and armour are emptied. The kit name recorded in
						// API is left as it was.
						ffaplayers.remove(player.getName());
						
						//Player
                		for (PotionEffect effect : player.getActivePotionEffects())
                		{
                    		player.removePotionEffect(effect.getType());
                		}
                		player.getInventory().clear();
                		API.setArmorNull(player);
                		player.setGameMode(GameMode.ADVENTURE);
                		player.sendMessage(">>" + ChatColor.GOLD + "Your gamemode has been set to " + ChatColor.RED + "Adventure.");
                    	
						player.sendMessage(leftffalobby);
					}
					else
                    {
                        player.sendMessage(notinffalobby);
                    }
                    return true;
                }
			}
		}
// Returning false makes Bukkit show the usage text from plugin.yml: only for arguments that no
// branch above handles.
return false;
	}
}
