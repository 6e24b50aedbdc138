// Stand-in for the Bukkit server API (see README): only what KitPVP calls, not the real Bukkit.
package org.bukkit.inventory;

/**
 * A player's 36 storage slots and, apart from them, the four armour slots.
 */
public class PlayerInventory extends Inventory {
	private ItemStack helmet;
	private ItemStack chestplate;
	private ItemStack leggings;
	private ItemStack boots;

	public PlayerInventory() {
		super(36, "Inventory");
	}

	public void setHelmet(ItemStack item) {
		helmet = item;
	}

	public void setChestplate(ItemStack item) {
		chestplate = item;
	}

	public void setLeggings(ItemStack item) {
		leggings = item;
	}

	public void setBoots(ItemStack item) {
		boots = item;
	}

	/** Boots, leggings, chestplate and helmet, in that order. */
	public ItemStack[] getArmorContents() {
		return new ItemStack[] { boots, leggings, chestplate, helmet };
	}
}
