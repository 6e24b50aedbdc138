// Stand-in for the Bukkit server API (see README): only what KitPVP calls, not the real Bukkit.
package org.bukkit.inventory;

import java.util.Arrays;

/**
 * A titled row of slots. A stored item is a copy of the one given, as in the game.
 */
public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return items.length;
	}

	public String getName() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item == null ? null : item.clone();
	}

	/** Puts each item into the first free slot, in order; what finds no free slot is left out. */
	public void addItem(ItemStack... add) {
		int slot = 0;
		for (ItemStack item : add) {
			while (slot < items.length && items[slot] != null) {
				slot++;
			}
			if (slot < items.length) {
				setItem(slot, item);
			}
		}
	}

	public void clear() {
		Arrays.fill(items, null);
	}
}
