// Stand-in for the Bukkit server API (see README): only what KitPVP calls, not the real Bukkit.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * One entity hitting another. Unless a listener cancels it, the server then takes the damage off
 * the victim's health.
 */
public class EntityDamageByEntityEvent {
	private final Entity damager;
	private final Entity entity;
	private final double damage;
	private boolean cancelled;

	public EntityDamageByEntityEvent(Entity damager, Entity entity, double damage) {
		this.damager = damager;
		this.entity = entity;
		this.damage = damage;
	}

	public Entity getDamager() {
		return damager;
	}

	public Entity getEntity() {
		return entity;
	}

	public double getDamage() {
		return damage;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
