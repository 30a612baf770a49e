// Stand-in for Bukkit's World.
package org.bukkit;

public class World {
	final Location spawn;

	public World(String name) {
		spawn = new Location(name + "'s spawn");
	}

	/**
	 * The spawn is fixed when the world is built, unlike Bukkit, where setSpawnLocation moves it.
	 */
	public Location getSpawnLocation() {
		return spawn;
	}
}
