// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

/**
 * A class here, unlike Bukkit, where it is an interface.
 */
public class CommandSender {
	final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
