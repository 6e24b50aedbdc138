// Stand-in for the Bukkit server API (see README): only what KitPVP calls, not the real Bukkit.
package org.bukkit;

public enum GameMode {
	SURVIVAL, ADVENTURE
}
