// Stand-in for Bukkit's Command.
package org.bukkit.command;

public class Command extends CommandSender {
	public Command(String name) {
		super(name);
	}
}
