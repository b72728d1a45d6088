/*
 * Removes namespaced command aliases from the server's command map: names prefixed with spigot,
 * bukkit, minecraft or a loaded plugin's name and a colon. It reads the plugin manager's private
 * commandMap field and that map's knownCommands field by reflection, then deletes matching keys
 * and logs how many were removed.
 */
package dk.Evteria;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.TreeSet;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandMap;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class NoFallbackAliases extends JavaPlugin {

	@Override
	public void onEnable() {
		// Runs on a later server tick rather than during enable, so commands that later-enabled
		// plugins register are also scanned.
		getServer().getScheduler().runTask(this, new Runnable() {
			@Override
			public void run() {
				final PluginManager pm = Bukkit.getPluginManager();
				final HashMap<String, Command> knownCommands;
				CommandMap commandMap = null;
				Field knownCommandsField = null;
				Field commandMapField = null;
				if (pm != null) {
					try {
						commandMapField = pm.getClass().getDeclaredField("commandMap");
						commandMapField.setAccessible(true);
						commandMap = (CommandMap) commandMapField.get(pm);
						knownCommandsField = commandMap.getClass().getDeclaredField("knownCommands");
						knownCommandsField.setAccessible(true);
						knownCommands = (HashMap<String, Command>) knownCommandsField.get(commandMap);
						// Matches prefixed fallback aliases such as "bukkit:help" or "<plugin>:<command>"
						String regex = "(?iu)(spigot|bukkit|minecraft";
						for (Plugin p : pm.getPlugins()) {
							// Example: plugins Foo and Bar give
							// (?iu)(spigot|bukkit|minecraft|Foo|Bar):.*, which matches foo:give in
							// any case but not plain give.
							regex += '|' + p.getName();
						}
						regex += "):.*";
						int removed = 0;
						if (commandMap != null) {
							// Iterating a copy of the keys lets entries be removed from the live
							// map without a ConcurrentModificationException.
							TreeSet<String> commands = new TreeSet<String>(knownCommands.keySet());
							for (String command : commands) {
								if (command.matches(regex)) {
									knownCommands.remove(command);
									removed++;
								}
							}
							getLogger().log(Level.INFO, "Removed {0} fallback aliases!", removed);
						}
					} catch (Exception ex) {
						getLogger().log(Level.WARNING, "{0}: Could not filter Commands! ({1})", new Object[]{ex.getClass().getSimpleName(), ex.getLocalizedMessage()});
					} finally {
						// Reset even if a lookup or cast threw.
						if (knownCommandsField != null) {
							knownCommandsField.setAccessible(false);
						}
						if (commandMapField != null) {
							commandMapField.setAccessible(false);
						}
					}
				}
			}
		});
	}
}
