/*
 * Plugin main class: enabling it writes the default config if there is none and registers the menu
 * listener. Any command opens the statistics menu for the sending player, showing their own
 * statistics or those of the first-named player.
 */
package main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import menus.StatisticsInventory;

public class StatsManager extends JavaPlugin{
	
	@Override
	public void onEnable(){
		saveDefaultConfig();
		Bukkit.getPluginManager().registerEvents(new StatisticsInventory(), this);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		if(!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		Player target = args.length == 0 ? p : Bukkit.getPlayer(args[0]);
		
		// This is null only when a name was given, so args[0] exists here.
		if(target == null){
			p.sendMessage("§c" + args[0] + " is not online.");
			return true;
		}
		StatisticsInventory.openInv(p, target);
		return true;
	}
}
