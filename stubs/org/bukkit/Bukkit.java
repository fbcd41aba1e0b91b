// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Bukkit{

	static PluginManager pluginManager;
	static Map<String, Player> players;

	public static Inventory createInventory(Object owner, int size, String title){
		return new Inventory(size, title);
	}

	public static PluginManager getPluginManager(){
		return pluginManager;
	}

	public static Player getPlayer(String name){
		// Only exact names match here, while Bukkit also matches a name prefix.
		return players.get(name);
	}
}
