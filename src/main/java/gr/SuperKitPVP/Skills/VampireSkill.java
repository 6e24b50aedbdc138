package gr.SuperKitPVP.Skills;

import ct.KitPVP.API;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * Vampire kit skill: when a player with the Vampire kit hits another player, a 35% chance adds 1 to
 * the attacker's max health.
 */
public class VampireSkill implements Listener{
	
	Random random = new Random();
	
	@EventHandler
	public void onAttack(EntityDamageByEntityEvent event) {
		if (!(event.getDamager() instanceof Player) || !(event.getEntity() instanceof Player)) {
			return;
		}
		Player attacker = (Player) event.getDamager();
		
		if ("Vampire".equals(API.getKitName(attacker)) && random.nextInt(100) < 35) {
			attacker.setMaxHealth(attacker.getMaxHealth() + 1);
			attacker.sendMessage(">>" + ChatColor.GOLD + "SuperSkill: " + ChatColor.RED + "+1 maxHealth!");
		}
	}
}
