/*
 * Drives the DeathTimer plug-in through the stub server's console: each test gets a new server
 * with alice and bob, issues commands and "wait" seconds, then checks broadcasts, boss bars,
 * teleports and hit cancelling.
 */
package me.hockey.DeathTimer;

import static org.junit.Assert.*;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class DeathTimerTest {
	Server server = Server.start("alice", "bob");

	public DeathTimerTest() throws Exception {
	}

	/**
	 * Returns only the last line's reply, so earlier lines act as setup.
	 */
	String run(String... lines) throws Exception {
		String reply = null;
		for (String line : lines) reply = server.console(line);
		return reply;
	}

	boolean said(String part) {
		return server.messages.toString().contains(part);
	}

	@Test
	public void start() throws Exception {
		run("deathtimer", "deathtimer start");
		assertTrue(said("15 minutes"));
		assertTrue(run("wait 1", "deathtimer start", "wait 1", "bar bob").contains("900"));
		run("wait 901");
		// Reduces each "l<n> seconds until" broadcast to its number and drops every other line, so
		// the countdown must read 800 down to 100, then 9 down to 1.
		assertEquals("800700600500400300200100987654321", String.join("\n", server.messages).replaceAll(".*l(\\d+) seconds until.*|.*\n?", "$1"));
		assertTrue(said("death-arena"));
		assertEquals(20, server.messages.size());
		for (Player p : server.players.values()) {
			assertSame(p.getWorld().getSpawnLocation(), p.location);
			assertEquals(p.getName() + " has no bar", run("bar " + p.getName()));
		}
	}

	@Test
	public void stop() throws Exception {
		// Fires at tick 400, 20 seconds in and after the stop at 10 seconds, so any message left
		// afterwards was broadcast later.
		server.scheduleSyncDelayedTask(null, server.messages::clear, 400);
		assertEquals("alice has no bar", run("deathtimer start", "wait 10", "deathtimer stop", "bar alice"));
		assertTrue(said("stopped by: CONSOLE."));
		run("wait 901");
		assertTrue(server.messages.isEmpty());
	}

	@Test
	public void gracePeriod() throws Exception {
		assertEquals("hit cancelled", run("deathtimer start", "wait 901", "deathtimer stop", "hit alice bob"));
		assertTrue(said("grace period"));
		assertEquals("hit not cancelled", run("wait 10", "hit alice bob"));
		assertTrue(said("FIGHT!"));
		assertTrue(Countdown.immunity.isEmpty());
	}
}
