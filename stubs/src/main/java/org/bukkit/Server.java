// Stand-in for the Bukkit server, also its own scheduler.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.SortedSet;

import org.bukkit.command.Command;
import org.bukkit.command.CommandMap;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class Server {
	final PluginManager pluginManager;
	private final List<Runnable> tasks = new ArrayList<>();

	Server(PluginManager pluginManager) {
		this.pluginManager = pluginManager;
	}

	public Server getScheduler() {
		return this;
	}

	/**
	 * This stub only queues the task and returns nothing, while Bukkit's scheduler returns a
	 * BukkitTask and runs it on the next tick.
	 */
	public void runTask(Plugin plugin, Runnable task) {
		tasks.add(task);
	}

	public static SortedSet<String> run(CommandMap commandMap, String... commands) throws Exception {
		Server server = Bukkit.server = new Server(new PluginManager(commandMap));
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		server.pluginManager.enablePlugin((Plugin) Class.forName(yml.getProperty("main")).newInstance());
		for (String command : commands) {
			commandMap.register(command, new Command());
		}
		for (Runnable task : server.tasks) {
			task.run();
		}
		return commandMap.getCommandNames();
	}

	public static void main(String[] args) throws Exception {
		System.out.println(run(new CommandMap(), args));
	}
}
