// Stand-in for the Minecraft server, its scheduler and plugin manager.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import me.confuser.barapi.BarAPI;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.java.*;

public class Server {
	public final Map<String, Player> players = new LinkedHashMap<>();
	public final List<String> messages = new ArrayList<>();
	final List<Listener> listeners = new ArrayList<>();
	final Map<Integer, Runnable> tasks = new TreeMap<>();
	long tick;
	int lastID;
	String yml;
	JavaPlugin plugin;

	public static void main(String[] names) throws Exception {
		Server server = start(names);
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String reply = server.console(in.nextLine());
			if (reply != null) System.out.println(reply);
		}
	}

	public static Server start(String... names) throws Exception {
		Server server = Bukkit.server = new Server();
		for (String name : names) server.players.put(name, new Player(name, new World(name)));
		server.yml = new Scanner(Server.class.getResourceAsStream("/plugin.yml"), "UTF-8").useDelimiter("\\A").next();
		server.plugin = (JavaPlugin) Class.forName(server.yml.replaceAll("(?s).*\nmain: (\\S+).*", "$1")).newInstance();
		server.plugin.onEnable();
		return server;
	}

	public String console(String line) throws Exception {
		String[] words = line.trim().split(" +");
		switch (words[0]) {
		case "wait":
			for (long end = tick + 20 * Long.parseLong(words[1]); tick < end;) {
				tick++;
				for (Runnable task : new ArrayList<>(tasks.values())) if (tasks.containsValue(task)) task.run();
			}
			return null;
		case "hit":
			EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(players.get(words[1]));
			for (Listener listener : listeners)
				for (Method method : listener.getClass().getMethods()) if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
			return event.isCancelled() ? "hit cancelled" : "hit not cancelled";
		case "bar":
			return BarAPI.bars.getOrDefault(players.get(words[1]), words[1] + " has no bar");
		}
		if (!yml.contains("\n  " + words[0] + ":\n")) return "Unknown command";
		plugin.onCommand(new CommandSender("CONSOLE"), new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		return null;
	}

	/**
	 * Hands back the server itself, unlike Bukkit, which returns a separate scheduler object.
	 */
	public Server getScheduler() {
		return this;
	}

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Runs the task on the thread that calls console "wait", at ticks first, first+period and so
	 * on, unlike Bukkit, which runs async tasks off the main thread.
	 */
	public int scheduleAsyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		long first = tick + delay;
		tasks.put(++lastID, () -> {
			if (tick >= first && (tick - first) % period == 0) task.run();
		});
		return lastID;
	}

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		return scheduleAsyncRepeatingTask(plugin, task, delay, Long.MAX_VALUE);
	}

	public void cancelTask(int id) {
		tasks.remove(id);
	}
}
