/*
 * Builds a 27-slot chest menu that shows one player's statistics to another player, and stops
 * items from being moved while that menu is open. openInv reads the title and labels from the
 * config of the plugin named "StatsManager". It fills the first free slots with thirteen statistic
 * items, puts a summary head in slot 25 and a close arrow in slot 26, then opens the menu. onClick
 * recognizes the menu only by comparing the inventory title with the same configured title, so
 * both methods rely on the "message.invname" key.
 */
package menus;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Statistic;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class StatisticsInventory implements Listener{
	
	/**
	 * p is the player who sees the menu and target is the player whose numbers are read; they may
	 * be the same player. The config strings are read again on every call, and each '&' is turned
	 * into the '§' colour character.
	 */
	public static void openInv(Player p, Player target){

				// The inventory has no holder and three rows of nine slots. onClick finds the menu
				// by this exact converted title, so the title string and the check there must stay
				// in step.
				Inventory menu = Bukkit.createInventory(null, 27,
						Bukkit.getPluginManager().getPlugin("StatsManager").getConfig().getString("message.invname").replace('&', '§'));
				
				ItemStack stats1 = new ItemStack(Material.EGG, 1);
				ItemMeta stats1meta = stats1.getItemMeta();
				stats1meta.setDisplayName("§6Animals Bred");
				ArrayList<String> stats1lore = new ArrayList<String>();
				// Each lore line is the configured prefix, a space and the raw statistic value.
				// For example, a prefix "&aValue:" with 5 animals bred gives "§aValue: 5".
				stats1lore.add(Bukkit.getPluginManager().getPlugin("StatsManager").getConfig().getString("message.result").replace('&', '§') + " " +
				target.getStatistic(Statistic.ANIMALS_BRED));
				stats1meta.setLore(stats1lore);
				stats1.setItemMeta(stats1meta);
				// addItem puts the item in the first empty slot, so this item lands in slot 0 and
				// each later one in the next slot. The order of these blocks therefore sets the
				// layout.
				menu.addItem(stats1);
				
				ItemStack stats2 = new ItemStack(Material.BOAT, 1);
				ItemMeta stats2meta = stats2.getItemMeta();
				stats2meta.setDisplayName("§6Boat Caught");
				ArrayList<String> stats2lore = new ArrayList<String>();
				stats2lore.add(Bukkit.getPluginManager().getPlugin("StatsManager").getConfig().getString("message.result").replace('&', '§') 
				+ " " + target.getStatistic(Statistic.BOAT_ONE_CM));
				stats2meta.setLore(stats2lore);
				stats2.setItemMeta(stats2meta);
				menu.addItem(stats2);
				
				ItemStack stats3 = new ItemStack(Material.DIAMOND_AXE, 1);
				ItemMeta stats3meta = stats3.getItemMeta();
				stats3meta.setDisplayName("§6Damage Dealt");
				ArrayList<String> stats3lore = new ArrayList<String>(); 
				stats3lore.add(Bukkit.getPluginManager().getPlugin("StatsManager").getConfig().getString("message.result").replace('&', '§') 
				+ " " + target.getStatistic(Statistic.DAMAGE_DEALT));
				stats3meta.setLore(stats3lore);
				stats3.setItemMeta(stats3meta);
				menu.addItem(stats3);
				
				ItemStack stats4 = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
				ItemMeta stats4meta = stats4.getItemMeta();
				stats4meta.setDisplayName("§6Damage Taken");
				ArrayList<String> stats4lore = new ArrayList<String>();
				stats4lore.add(Bukkit.getPluginManager().getPlugin("StatsManager").getConfig().getString("message.result").replace('&', '§') 
				+ " " + target.getStatistic(Statistic.DAMAGE_TAKEN));
				stats4meta.setLore(stats4lore);
				stats4.setItemMeta(stats4meta);
				menu.addItem(stats4);
				
				ItemStack stats5 = new ItemStack(Material.REDSTONE, 1);
				ItemMeta stats5meta = stats5.getItemMeta();
				stats5meta.setDisplayName("§6Deaths");
				ArrayList<String> stats5lore = new ArrayList<String>();
				stats5lore.add(Bukkit.getPluginManager().getPlugin("StatsManager").getConfig().getString("message.result").replace('&', '§') 
				+ " " + target.getStatistic(Statistic.DEATHS));
				stats5meta.setLore(stats5lore);
				stats5.setItemMeta(stats5meta);
				menu.addItem(stats5);
				
				ItemStack stats6 = new ItemStack(Material.WATER_BUCKET, 1); 
				ItemMeta stats6meta = stats6.getItemMeta();
				stats6meta.setDisplayName("§6Dive");
				ArrayList<String> stats6lore = new ArrayList<String>();
				stats6lore.add(Bukkit.getPluginManager().getPlugin("StatsManager").getConfig().getString("message.result").replace('&', '§')
				+ " " + target.getStatistic(Statistic.DIVE_ONE_CM));
				stats6meta.setLore(stats6lore);
				stats6.setItemMeta(stats6meta);
				menu.addItem(stats6);
				
				ItemStack stats7 = new ItemStack(Material.STONE_SPADE, 1);
				ItemMeta stats7meta = stats7.getItemMeta();
				stats7meta.setDisplayName("§6Drop");
				ArrayList<String> stats7lore = new ArrayList<String>();
				stats7lore.add(Bukkit.getPluginManager().getPlugin("StatsManager").getConfig().getString("message.result").replace('&', '§') 
				+ " " + target.getStatistic(Statistic.DROP));
				stats7meta.setLore(stats7lore);
				stats7.setItemMeta(stats7meta);
				menu.addItem(stats7);
				
				ItemStack stats8 = new ItemStack(Material.LEATHER_BOOTS, 1);
				ItemMeta stats8meta = stats8.getItemMeta();
				stats8meta.setDisplayName("§6Fall");
				ArrayList<String> stats8lore = new ArrayList<String>();
				stats8lore.add(Bukkit.getPluginManager().getPlugin("StatsManager").getConfig().getString("message.result").replace('&', '§')
				+ " " + target.getStatistic(Statistic.FALL_ONE_CM));
				stats8meta.setLore(stats8lore);
				stats8.setItemMeta(stats8meta);
				menu.addItem(stats8);
				
				ItemStack stats9 = new ItemStack(Material.FISHING_ROD, 1);
				ItemMeta stats9meta = stats9.getItemMeta();
				stats9meta.setDisplayName("§6Fish Caught");
				ArrayList<String> stats9lore = new ArrayList<String>();
				stats9lore.add(Bukkit.getPluginManager().getPlugin("StatsManager").getConfig().getString("message.result").replace('&', '§') 
				+ " " + target.getStatistic(Statistic.FISH_CAUGHT));
				stats9meta.setLore(stats9lore);
				stats9.setItemMeta(stats9meta);
				
				menu.addItem(stats9);
				ItemStack stats10 = new ItemStack(Material.IRON_BARDING, 1);
				ItemMeta stats10meta = stats10.getItemMeta();
				stats10meta.setDisplayName("§6Horse Caught");
				ArrayList<String> stats10lore = new ArrayList<String>();
				stats10lore.add(Bukkit.getPluginManager().getPlugin("StatsManager").getConfig().getString("message.result").replace('&', '§') 
				+ " " + target.getStatistic(Statistic.HORSE_ONE_CM));
				stats10meta.setLore(stats10lore);
				stats10.setItemMeta(stats10meta);
				menu.addItem(stats10);
				
				ItemStack stats11= new ItemStack(Material.FIREWORK, 1);
				ItemMeta stats11meta = stats11.getItemMeta();
				stats11meta.setDisplayName("§6Jump"); 
				ArrayList<String> stats11lore = new ArrayList<String>(); 
				stats11lore.add(Bukkit.getPluginManager().getPlugin("StatsManager").getConfig().getString("message.result").replace('&', '§') 
				+ " " + target.getStatistic(Statistic.JUMP)); 
				stats11meta.setLore(stats11lore); 
				stats11.setItemMeta(stats11meta); 
				menu.addItem(stats11); 
				
				ItemStack stats12= new ItemStack(Material.MONSTER_EGG, 1);
				ItemMeta stats12meta = stats12.getItemMeta();
				stats12meta.setDisplayName("§6Mob Kills"); 
				ArrayList<String> stats12lore = new ArrayList<String>(); 
				stats12lore.add(Bukkit.getPluginManager().getPlugin("StatsManager").getConfig().getString("message.result").replace('&', '§') 
				+ " " + target.getStatistic(Statistic.MOB_KILLS)); 
				stats12meta.setLore(stats12lore); 
				stats12.setItemMeta(stats12meta);
				// By this point twelve statistic items fill slots 0 to 11, so this one lands in
				// slot 11.
				menu.addItem(stats12);
				
				ItemStack stats13= new ItemStack(Material.IRON_SWORD, 1);
				ItemMeta stats13meta = stats13.getItemMeta();
				stats13meta.setDisplayName("§6Player Kills");
				ArrayList<String> stats13lore = new ArrayList<String>(); 
				stats13lore.add(Bukkit.getPluginManager().getPlugin("StatsManager").getConfig().getString("message.result").replace('&', '§') 
				+ " " + target.getStatistic(Statistic.PLAYER_KILLS)); 
				stats13meta.setLore(stats13lore); 
				stats13.setItemMeta(stats13meta); 
				// The thirteenth statistic item lands in slot 12, leaving slots 13 to 24 empty. At
				// most 25 items fit before addItem would reach slots 25 and 26, which setItem
				// below overwrites.
				menu.addItem(stats13);
				
				// Durability 3 selects the player-head form of the legacy skull item.
				ItemStack owner = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
				ItemMeta ownermeta = owner.getItemMeta();
				ownermeta.setDisplayName("§6§l"+target.getName());
				ArrayList<String> ownerlore = new ArrayList<String>();
				
				// The cast gives health as a double, so it already prints with a decimal, for
				// example "20.0".
				ownerlore.add("§cHealth: §7"+((Damageable) target).getHealth());
				// Food level and XP level are whole numbers, so ".0" is added to match the health
				// line; food 18 shows as "18.0".
				ownerlore.add("§eFood: §7" + target.getFoodLevel()+".0");
				ownerlore.add("§bXP: §7"+ target.getLevel()+".0");
				ownerlore.add(" ");
				// The play-time counter counts game ticks, and at 20 ticks per second one minute
				// is 1200 ticks. Integer division drops the remainder, so 2999 ticks shows as 2
				// minutes.
				ownerlore.add("§dHe played " + target.getStatistic(Statistic.PLAY_ONE_TICK)/1200 + " minutes on this server");
				
				ownermeta.setLore(ownerlore);
				owner.setItemMeta(ownermeta);
				// setItem writes to a fixed slot and replaces whatever addItem may have placed
				// there.
				menu.setItem(25, owner);
				
				ItemStack close = new ItemStack(Material.ARROW, 1);
				ItemMeta closemeta = close.getItemMeta();
				closemeta.setDisplayName(Bukkit.getPluginManager().getPlugin("StatsManager").getConfig().getString("message.close").replace('&', '§'));
				close.setItemMeta(closemeta);	
				
				// Slot 26 is the last slot of the 27. onClick closes the menu on any arrow click,
				// not only on a click in this slot.
				menu.setItem(26, close);
				
				// The menu opens for the viewer p, not for target.
				p.openInventory(menu);
	}		
				
						
	/**
	 * HIGHEST priority runs after the lower priorities, so this cancel decision overrides theirs.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onClick(InventoryClickEvent e){
		
		// The cast assumes the clicker is a Player.
		Player p = (Player) e.getWhoClicked();
		
		// The title match ignores case. Any inventory with the same name is locked as well, and
		// clicks in the viewer's own rows below the menu are cancelled too.
		if(e.getInventory().getName().equalsIgnoreCase(Bukkit.getPluginManager().getPlugin("StatsManager").getConfig().getString("message.invname").replace('&', '§'))){
			// Cancelling before the checks below means no click moves an item, even one on an
			// empty slot.
			e.setCancelled(true);
			if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR) return;
			// The test checks only the material, so an arrow the viewer carries in their own rows
			// also closes the menu.
			if(e.getCurrentItem().getType().equals(Material.ARROW)){
				p.closeInventory();
			} else {
				e.setCancelled(true);
			}
		}
	}	
}
