/*
 * Runs after the teleport delay to clear the shared immunity list, so player damage applies again,
 * and cancels the countdown task.
 */
package me.hockey.DeathTimer;

import org.bukkit.Bukkit;

class ImmunityEndTask implements Runnable{
	
	final Countdown countdown;
	
	ImmunityEndTask(Countdown countdown) {
		this.countdown = countdown;
	}
	
	@Override
	public void run() {
		Bukkit.broadcastMessage("§0§l[§8§lDeathTimer§0§l]  §c§lImunity has ended, FIGHT!");
		Countdown.immunity.clear();
		countdown.plugin.stopCountdown();
	}
}
