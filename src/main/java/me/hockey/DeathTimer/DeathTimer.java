/*
 * Registers the attack listener and handles the deathtimer command: start schedules a fresh
 * Countdown, stop removes every boss bar and cancels it. The scheduler ID of the running task sits
 * in the static CountdownID so Countdown and ImmunityEndTask can cancel that same task.
 */
package me.hockey.DeathTimer;

import me.confuser.barapi.BarAPI;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class DeathTimer extends JavaPlugin {
		
	public static int CountdownID;

	public void onEnable(){
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerAttackEvent(), this);
	}
	
	public void onDisable(){
		
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String cL, String[] args){
		if(cmd.getName().equalsIgnoreCase("deathtimer")){
			if(args.length == 0) {
				return true;
			}
			if(args[0].equalsIgnoreCase("start")) {
				//Start countdown to 900s
				startCountdown();	
				Bukkit.broadcastMessage("§0§l[§8§lDeathTimer§0§l]  §6§lYou now have 15 minutes to collect resources.");
				return true;	
			}
			else if(args[0].equalsIgnoreCase("stop")) {
				for(Player p : Bukkit.getOnlinePlayers()) {
					BarAPI.removeBar(p);
				}
			    stopCountdown();
			    Bukkit.broadcastMessage("§0§l[§8§lDeathTimer§0§l]  §6§lThe game has been stopped by: " + sender.getName() +".");
			}
		}
		return true;
	}
	
	public void startCountdown() {
		// Cancelling any earlier task first makes a repeated start restart the countdown rather
		// than run two at once.
		stopCountdown();
		Countdown.timeUntilTP = 900;
		Countdown countdown = new Countdown();
		countdown.plugin = this;
		// The first run comes after 20 ticks and then every 20 ticks, so timeUntilTP drops about
		// once per second.
		CountdownID = Bukkit.getServer().getScheduler().scheduleAsyncRepeatingTask(this, countdown, 20L, 20L);
	}
	
	public void stopCountdown() {
		Bukkit.getServer().getScheduler().cancelTask(CountdownID);
	}


}
