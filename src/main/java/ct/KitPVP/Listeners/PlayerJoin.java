package ct.KitPVP.Listeners;

import ct.KitPVP.API;
import ct.KitPVP.Core;

import java.io.File;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;

/**
 * Join handler that keeps each player's Koins entry in the player data file, keyed by UUID.
 */
public class PlayerJoin implements Listener{
	
	int playerkoins;
	
	static Plugin plugin = Core.getPlugin();
	File playerdata = Core.playerdata;
	/**
	 * Core's copy, so that the entries written here are the ones that Core.onDisable saves.
	 */
	FileConfiguration playerdataconfig = Core.playerdataconfig;
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		String uuid = player.getUniqueId().toString();
		
		// First join: create the player's Koins entry, otherwise show the stored balance
		if (!playerdataconfig.contains("PlayerData." + uuid + ".Koins")) {
			playerdataconfig.set("PlayerData." + uuid + ".Koins", 0);
			// Saved immediately so the new entry persists.
			API.saveCustomYml(playerdata, playerdataconfig);
		}else {
			playerkoins = playerdataconfig.getInt("PlayerData."+ uuid + ".Koins");
			player.sendMessage(">>"+ ChatColor.GREEN + "Koins: " + playerkoins);
		}
		
		
	}
}
