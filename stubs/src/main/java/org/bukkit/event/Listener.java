// Stand-in for the Bukkit server API (see README): only what KitPVP calls, not the real Bukkit.
package org.bukkit.event;

/**
 * A class whose @EventHandler methods PluginManager.registerEvents registers.
 */
public interface Listener {
}
