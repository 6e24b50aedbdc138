/*
 * Plugin entry point. onEnable stores the instance for the static getPlugin, loads or creates
 * playerdata.yml, binds three commands to their executors, registers four listeners and writes the
 * default config. onDisable cancels scheduled tasks and saves both files. getPlugin returns null
 * until onEnable runs, so classes that read it in static initialisers, such as LanguageFile, must
 * not load before then.
 */
package ct.KitPVP;

import ct.KitPVP.Commands.FFA;
import ct.KitPVP.Commands.GetKit;
import ct.KitPVP.Commands.Kits;
import ct.KitPVP.Listeners.KitsGUI;
import ct.KitPVP.Listeners.PlayerJoin;

import gr.SuperKitPVP.Skills.DefenderSkill;
import gr.SuperKitPVP.Skills.VampireSkill;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin
{
	PluginDescriptionFile pdf = this.getDescription();
	private static Plugin plugin;
	
	public static File playerdata;
	public static FileConfiguration playerdataconfig;
	
	public static Plugin getPlugin()
	{
		return plugin;
	}
	
	public void onEnable()
	{
		// Set first, because the executors constructed below load classes whose static fields call
		// Core.getPlugin().
		plugin = this;

		getLogger().info("=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");
		getLogger().info("Made by SampleAuthor and ExampleDev");
		getLogger().info("Version: " + pdf.getVersion());
		getLogger().info("=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");
			
		playerdata = new File(getDataFolder() + "/playerdata.yml");
		playerdataconfig = YamlConfiguration.loadConfiguration(playerdata);
		
		playerdataconfig.options().copyDefaults(true);
		
		// A missing file loads as an empty configuration, and saving it here creates
		// playerdata.yml in the data folder.
		API.saveCustomYml(playerdata, playerdataconfig);
		
		Kits kits = new Kits();
		GetKit getkit = new GetKit();
        KitsGUI kitsgui = new KitsGUI();
        PlayerJoin pj = new PlayerJoin();
        FFA ffa = new FFA();
        VampireSkill vampireskill = new VampireSkill();
        DefenderSkill defenderskill = new DefenderSkill();

		//Commands
        this.getCommand("kits").setExecutor(kits);
        // getCommand returns null for a command absent from plugin.yml, so kits, getkit and ffa
        // must each be declared there.
        this.getCommand("getkit").setExecutor(getkit);
        this.getCommand("ffa").setExecutor(ffa);
        
        PluginManager pm = Bukkit.getPluginManager();
        
        //Listeners
        pm.registerEvents(kitsgui, this);
        pm.registerEvents(pj, this);
        pm.registerEvents(vampireskill, this);
        pm.registerEvents(defenderskill, this);

        // Runs after the executors exist, so LanguageFile has already read its strings by this
        // point.
        loadConfiguration();
	}
        
	public void onDisable()
	{
        getLogger().info("[KitPVP] Plugin disabled!");
        getLogger().info("[KitPVP] Danks for using KitPVP"); 
                
        getServer().getScheduler().cancelTasks(this);
        saveConfig();   
        
        API.saveCustomYml(playerdata, playerdataconfig);
	}
        
	public void loadConfiguration()
	{
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
}
