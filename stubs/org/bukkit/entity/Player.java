// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	final World world;
	public Location location;

	public Player(String name, World world) {
		super(name);
		this.world = world;
	}

	public World getWorld() {
		return world;
	}

	/**
	 * Records and prints only; Bukkit's returns a boolean.
	 */
	public void teleport(Location location) {
		this.location = location;
		System.out.println(getName() + " goes to " + location.name);
	}
}
