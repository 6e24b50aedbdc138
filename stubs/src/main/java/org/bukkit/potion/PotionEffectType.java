// Stand-in for the Bukkit server API (see README): only what KitPVP calls, not the real Bukkit.
package org.bukkit.potion;

public enum PotionEffectType {
	REGENERATION, SLOW, SPEED
}
