// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack{

	private Material type;
	private ItemMeta meta = new ItemMeta();

	/**
	 * The amount and damage are ignored here, unlike Bukkit.
	 */
	public ItemStack(Material type, int amount){
		this.type = type;
	}

	public ItemStack(Material type, int amount, short damage){
		this(type, amount);
	}

	public Material getType(){
		return type;
	}

	public ItemMeta getItemMeta(){
		return meta;
	}

	public void setItemMeta(ItemMeta meta){
		this.meta = meta;
	}
}
