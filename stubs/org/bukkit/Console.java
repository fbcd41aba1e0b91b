// Stand-in for the Minecraft server: loads the plugin that plugin.yml names; players speak on standard input.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console{

	private Map<String, Object> description;
	private JavaPlugin plugin;

	public Console(File pluginsFolder) throws ReflectiveOperationException{
		Bukkit.pluginManager = new PluginManager();
		Bukkit.players = new HashMap<String, Player>();
		description = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
		String name = (String) description.get("name");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(name, new File(pluginsFolder, name));
		Bukkit.pluginManager.enablePlugin(plugin);
	}

	public String say(String line){
		StringBuilder out = new StringBuilder();
		String[] words = line.trim().split(" +");
		Player p = Bukkit.players.computeIfAbsent(words[0], Player::new);
		if(words.length > 1 && words[1].startsWith("/")){
			String label = words[1].substring(1);
			// Aliases are not matched here, unlike on a Bukkit server.
			if(((Map<?, ?>) description.get("commands")).containsKey(label)){
				// The result is dropped, while Bukkit sends the command's usage text when it is
				// false.
				plugin.onCommand(p, new Command(), label, Arrays.copyOfRange(words, 2, words.length));
			} else {
				p.sendMessage("Unknown command.");
			}
		} else if(words.length == 3 && words[1].equals("click") && p.getOpenInventory() != null){
			InventoryClickEvent e = new InventoryClickEvent(p, p.getOpenInventory(), Integer.parseInt(words[2]));
			Bukkit.pluginManager.callEvent(e);
			if(e.isCancelled()){
				out.append("click cancelled\n");
			}
		} else if(words.length == 3){
			p.setStatistic(Statistic.valueOf(words[1]), Integer.parseInt(words[2]));
		}
		for(String message : p.messages){
			out.append(message + "\n");
		}
		p.messages.clear();
		Inventory menu = p.getOpenInventory();
		if(menu == null){
			return out + "nothing open\n";
		}
		out.append("open: " + menu.getName() + "\n");
		ItemStack[] items = menu.getContents();
		for(int slot = 0; slot < items.length; slot++){
			if(items[slot] != null){
				out.append(slot + " " + items[slot].getType() + " " + items[slot].getItemMeta().getDisplayName() + " "
						+ items[slot].getItemMeta().getLore() + "\n");
			}
		}
		return out.toString();
	}

	public static void main(String[] args) throws Exception{
		Console console = new Console(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			try{
				System.out.print(console.say(in.nextLine()));
			} catch(RuntimeException e){
				System.out.println(e);
			}
		}
	}
}
