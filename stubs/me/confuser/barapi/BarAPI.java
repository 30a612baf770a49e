// Stand-in for the BarAPI plug-in: keeps each player's boss bar text.
package me.confuser.barapi;

import java.util.*;

import org.bukkit.entity.Player;

public class BarAPI {
	public static final Map<Player, String> bars = new HashMap<>();

	public static void setMessage(Player player, String message) {
		bars.put(player, message);
	}

	public static void removeBar(Player player) {
		bars.remove(player);
	}
}
