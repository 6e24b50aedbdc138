package ct.KitPVP.Commands;

import ct.KitPVP.API;
import ct.KitPVP.LanguageFile;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /getkit shows the player's own kit name. /getkit <player> shows that player's, for an online player
 * who is in the FFA lobby.
 */
public class GetKit implements CommandExecutor
{
	static String offlineplayer = LanguageFile.offlineplayer;
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (!(sender instanceof Player))
		{
			sender.sendMessage(">> Only players can command!");
			return true;
		}
		
		Player player = (Player) sender;
		
		offlineplayer = ChatColor.translateAlternateColorCodes('&', offlineplayer);
		
		if (cmd.getName().equalsIgnoreCase("getkit"))
		{
			//getkit
			if (args.length == 0)
			{
				// A player who has taken no kit gets no message.
				if (!API.haveKit(player))
                {
                    return true;
                }
                
                player.sendMessage(">>" + ChatColor.GOLD + "Your kit is " + ChatColor.RED + API.getKitName(player));
				player.sendMessage(">>" + ChatColor.GOLD + "To get kits of other players. " + ChatColor.RED + "Usage: /getkit <player>");
				return true;
			}
			
			//getkit <player>
			if (args.length == 1)
			{
				// Only online players are found; null when no match.
				Player target = Bukkit.getPlayer(args[0]);
					
				if (target == null)
				{
					player.sendMessage(offlineplayer);
				}
				else
				{
					// A target outside the FFA lobby gets no reply at all.
					if (!FFA.ffaplayers.contains(target.getName()))
					{
                        return true;
                    }
                            
                    String kitname = API.getKitName(target);

                    player.sendMessage(">>" + ChatColor.GOLD + "Kit of " + target.getName() + ChatColor.GOLD + " is " + ChatColor.RED + kitname);
                }
				return true;
			}
		}
		
		// Returning false shows the plugin.yml usage text, for argument counts that no branch handles.
		return false;
	}
}
