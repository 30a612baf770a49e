// Stand-in for the Bukkit class.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	/**
	 * Only prints and records; reaches no player.
	 */
	public static void broadcastMessage(String message) {
		System.out.println(message);
		server.messages.add(message);
	}
}
