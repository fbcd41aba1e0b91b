// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Statistic;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender, Damageable{

	public List<String> messages = new ArrayList<String>();
	private String name;
	private Map<Statistic, Integer> statistics = new EnumMap<Statistic, Integer>(Statistic.class);
	private Inventory openInventory;

	public Player(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	/**
	 * Health, food and level are fixed at 20, 20 and 0 here, while Bukkit reports the player's
	 * current values.
	 */
	public double getHealth(){
		return 20;
	}

	public int getFoodLevel(){
		return 20;
	}

	public int getLevel(){
		return 0;
	}

	public int getStatistic(Statistic statistic){
		return statistics.getOrDefault(statistic, 0);
	}

	public void setStatistic(Statistic statistic, int value){
		statistics.put(statistic, value);
	}

	public void sendMessage(String message){
		messages.add(message);
	}

	public Inventory getOpenInventory(){
		return openInventory;
	}

	public void openInventory(Inventory inventory){
		openInventory = inventory;
	}

	public void closeInventory(){
		openInventory = null;
	}
}
