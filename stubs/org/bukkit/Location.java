// Stand-in for Bukkit's Location.
package org.bukkit;

public class Location {
	public final String name;

	public Location(String name) {
		this.name = name;
	}
}
