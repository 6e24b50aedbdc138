/*
 * Permission objects, one per kit, that gate /kits <kit> and the LOCKED or UNLOCKED label in the
 * kit menu.
 */
package ct.KitPVP;

import org.bukkit.permissions.Permission;

public class Permissions
{
    /**
     * Built with only a name, so Bukkit's default of granting them to operators applies when a
     * player has no explicit setting.
     */
    public static Permission kitTank = new Permission("KitPVP.Kits.Tank");
    public static Permission kitArcher = new Permission("KitPVP.Kits.Archer");
    public static Permission kitWarrior = new Permission("KitPVP.Kits.Warrior");
    public static Permission kitFarmer = new Permission("KitPVP.Kits.Farmer");
    public static Permission kitScout = new Permission("KitPVP.Kits.Scout");
    public static Permission kitVampire = new Permission("KitPVP.Kits.Vampire");
    public static Permission kitDefender = new Permission("KitPVP.Kits.Defender");
}
