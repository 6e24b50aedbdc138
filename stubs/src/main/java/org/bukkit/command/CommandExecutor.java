// Stand-in for the Bukkit server API (see README): only what KitPVP calls, not the real Bukkit.
package org.bukkit.command;

public interface CommandExecutor {
	/** Returns false when the arguments were not understood, and the usage is then sent. */
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
