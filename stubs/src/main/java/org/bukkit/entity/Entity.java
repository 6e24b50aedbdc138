// Stand-in for the Bukkit server API (see README): only what KitPVP calls, not the real Bukkit.
package org.bukkit.entity;

/**
 * Anything that can hit or be hit; in the stand-in only players.
 */
public interface Entity {
}
