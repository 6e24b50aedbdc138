package gr.SuperKitPVP.Skills;

import ct.KitPVP.API;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * Defender kit skill: when another player hits a player with the Defender kit, a 35% chance makes
 * the shield block the hit.
 */
public class DefenderSkill implements Listener{
	
	Random random = new Random();
	
	@EventHandler
	public void onAttacked(EntityDamageByEntityEvent event) {
		if (!(event.getDamager() instanceof Player) || !(event.getEntity() instanceof Player)) {
			return;
		}
		Player defender = (Player) event.getEntity();
		
		if ("Defender".equals(API.getKitName(defender)) && random.nextInt(100) < 35) {
			event.setCancelled(true);
			defender.sendMessage(">>" + ChatColor.GOLD + "SuperSkill: " + ChatColor.RED + "Your shield blocked the hit!");
		}
	}
}
