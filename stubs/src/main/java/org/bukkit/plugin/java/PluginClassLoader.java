// Stand-in for the Bukkit server API (see README): only what KitPVP calls, not the real Bukkit.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.Server;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Loads a plug-in from its jar (or a folder of classes): reads its plugin.yml and creates the main
 * class named there.
 */
public class PluginClassLoader extends URLClassLoader {
	final Server server;
	final PluginDescriptionFile description;
	final File dataFolder;
	public final JavaPlugin plugin;

	public PluginClassLoader(File file, File pluginsFolder, Server server) throws IOException, ReflectiveOperationException {
		super(new URL[] { file.toURI().toURL() }, PluginClassLoader.class.getClassLoader());
		this.server = server;
		URL yml = findResource("plugin.yml");
		if (yml == null) {
			throw new FileNotFoundException(file + " holds no plugin.yml");
		}
		try (InputStream in = yml.openStream()) {
			description = new PluginDescriptionFile(in);
		}
		dataFolder = new File(pluginsFolder, description.getName());
		plugin = (JavaPlugin) loadClass(description.getMain()).getDeclaredConstructor().newInstance();
	}

	/**
	 * The plug-in's own classes come from its own file first, so that each load has its own static
	 * fields even where the host's class path holds the same classes, as in the tests.
	 */
	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) {
				return loaded;
			}
			try {
				return findClass(name);
			} catch (ClassNotFoundException e) {
				return super.loadClass(name, resolve);
			}
		}
	}
}
