// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.HashMap;
import java.util.SortedSet;
import java.util.TreeSet;

public class CommandMap {
	protected final HashMap<String, Command> knownCommands = new HashMap<>();

	/**
	 * Stores the name as given, while Bukkit also adds fallback-prefixed keys.
	 */
	public void register(String name, Command command) {
		knownCommands.put(name, command);
	}

	public SortedSet<String> getCommandNames() {
		return new TreeSet<>(knownCommands.keySet());
	}
}
