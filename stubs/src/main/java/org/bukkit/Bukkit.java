// Stand-in for the Bukkit server API (see README): only what KitPVP calls, not the real Bukkit.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

/**
 * Static access to the running server, which Server sets when it starts.
 */
public final class Bukkit {
	static Server server;

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	/** The online player of that name, in any case, or null. */
	public static Player getPlayer(String name) {
		return server.getPlayer(name);
	}

	public static Inventory createInventory(Player holder, int size, String title) {
		return new Inventory(size, title);
	}
}
