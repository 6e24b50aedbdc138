// Stand-in for the Bukkit server API (see README): only what KitPVP calls, not the real Bukkit.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	/** The stand-in server runs no scheduled tasks, so a plug-in never has any to cancel. */
	public void cancelTasks(Plugin plugin) {
	}
}
