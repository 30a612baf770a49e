package me.hockey.DeathTimer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class PlayerAttackEvent implements Listener {
		
	@EventHandler
	public void onPlayerAttack(EntityDamageByEntityEvent event) {
		
		//Check if the entity being attacked is a player
		if(event.getEntity() instanceof Player) {
			
			Player attacked = (Player) event.getEntity();
			
			//Check if the attacked player is immune
			
			if(Countdown.immunity.contains(attacked.getName())) {
				//Cancel event and notify that immunity is still in effect
				Bukkit.broadcastMessage("§0§l[§8§lDeathTimer§0§l]  §c§lThe grace period is still in effect.");
				// Each blocked hit broadcasts the message to everyone.
				event.setCancelled(true);
			}	
		}
		
	}
}
