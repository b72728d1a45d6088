// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandMap;

public class PluginManager {
	private final CommandMap commandMap;
	private final List<Plugin> plugins = new ArrayList<>();

	public PluginManager(CommandMap commandMap) {
		this.commandMap = commandMap;
	}

	public Plugin[] getPlugins() {
		return plugins.toArray(new Plugin[0]);
	}

	/**
	 * Also records the plugin, while Bukkit only enables one already loaded.
	 */
	public void enablePlugin(Plugin plugin) {
		plugins.add(plugin);
		plugin.onEnable();
	}
}
