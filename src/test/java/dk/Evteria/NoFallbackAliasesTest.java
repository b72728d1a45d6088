/*
 * Enables the plugin from plugin.yml on the stub server, registers four commands, runs the queued
 * tasks and checks which names remain.
 */
package dk.Evteria;

import static org.junit.Assert.assertEquals;

import org.bukkit.Server;
import org.bukkit.command.CommandMap;
import org.junit.Test;

public class NoFallbackAliasesTest {
	private static final String[] COMMANDS = {"help", "Bukkit:help", "noFallbackAliases:list", "worldedit:wand"};

	@Test
	public void removesFallbackAliasesOnFirstTick() throws Exception {
		assertEquals("[help, worldedit:wand]", Server.run(new CommandMap(), COMMANDS).toString());
	}

	@Test
	public void leavesCommandsAloneWhenTheMapCannotBeRead() throws Exception {
		// An anonymous CommandMap subclass must leave all four names in place.
		assertEquals("[Bukkit:help, help, noFallbackAliases:list, worldedit:wand]", Server.run(new CommandMap() {}, COMMANDS).toString());
	}
}
