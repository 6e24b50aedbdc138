/*
 * Reads message templates from the plugin config under LanguageFile.* once, when the class is
 * first used; later config changes are not seen by these fields.
 */
package ct.KitPVP;

import org.bukkit.plugin.Plugin;

public class LanguageFile
{
	/**
	 * Core.getPlugin() must already be set when this class loads, or every initialiser below fails
	 * with a NullPointerException.
	 */
	static Plugin plugin = Core.getPlugin();
	
	//General
	public static String offlineplayer = plugin.getConfig().getString("LanguageFile.General.offlineplayer");
	
	//FFA
	public static String joinedffalobby = plugin.getConfig().getString("LanguageFile.FFA.joinedlobby");
    public static String leftffalobby = plugin.getConfig().getString("LanguageFile.FFA.leftlobby");
    public static String alreadyinffalobby = plugin.getConfig().getString("LanguageFile.FFA.alreadyinlobby");
    public static String notinffalobby = plugin.getConfig().getString("LanguageFile.FFA.notinlobby");
        
    //Kits
    public static String kitislocked = plugin.getConfig().getString("LanguageFile.Kits.kitislocked");
    public static String kitreceived = plugin.getConfig().getString("LanguageFile.Kits.kitreceived");
}
