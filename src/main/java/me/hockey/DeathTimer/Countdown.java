/*
 * Counts down once per scheduled run from the value DeathTimer sets, showing the remaining seconds
 * in every online player's boss bar. At zero it teleports each online player to their world's
 * spawn, adds their name to the shared immunity list that PlayerAttackEvent checks, schedules
 * ImmunityEndTask 200 ticks later and cancels itself through DeathTimer.CountdownID.
 */
package me.hockey.DeathTimer;

import java.util.ArrayList;
import java.util.List;

import me.confuser.barapi.BarAPI;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Countdown extends BukkitRunnable {
	
	//Time until death-arena teleport
	public static int timeUntilTP;
	
	//Names of players that currently cannot be damaged
	public static List<String> immunity = new ArrayList<String>();
		
	public DeathTimer plugin;
	
	@Override
	public void run() {
		// A value of -1 makes the task cancel itself without showing or counting anything.
		if(timeUntilTP == -1) {
			plugin.stopCountdown();
			return;
		}
		
		if(timeUntilTP == 0) {
			
			Bukkit.broadcastMessage("§0§l[§8§lDeathTimer§0§l]  §c§lYou have been teleported to the death-arena. Immunity has been granted for 10s, good luck!");
			//Teleport every player to the spawn of their world
			for(Player p : Bukkit.getOnlinePlayers()) {
								
				World world = p.getWorld();
				Location loc = world.getSpawnLocation();
				BarAPI.removeBar(p);
				
				p.teleport(loc);
				immunity.add(p.getName());
			}		
			Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new ImmunityEndTask(this), 200L);
					
			Bukkit.getServer().getScheduler().cancelTask(DeathTimer.CountdownID);
			return;
		}
		
		for(Player p : Bukkit.getOnlinePlayers()) {
			BarAPI.setMessage(p, "§0§l[§8§lDeathTimer§0§l]  §4§l" + timeUntilTP + " §a§lseconds till start!");	
		}
		
		// Starting from 900, that value is skipped because start already announced 15 minutes,
		// then 800, 700 down to 100 and 9 down to 1 are broadcast.
		if((timeUntilTP % 100 == 0 || timeUntilTP < 10) && timeUntilTP != 900) {
			Bukkit.broadcastMessage("§0§l[§8§lDeathTimer§0§l]  §c§l" + timeUntilTP + " seconds until you will be teleported to the death arena!");
		}
		
		
		timeUntilTP--;
		
	}

	
}
