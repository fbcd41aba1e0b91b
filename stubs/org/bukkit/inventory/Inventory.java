// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class Inventory{

	private String name;
	private ItemStack[] contents;

	public Inventory(int size, String name){
		this.name = name;
		contents = new ItemStack[size];
	}

	public String getName(){
		return name;
	}

	public ItemStack[] getContents(){
		return contents;
	}

	public ItemStack getItem(int slot){
		return contents[slot];
	}

	public void setItem(int slot, ItemStack item){
		contents[slot] = item;
	}

	/**
	 * Nothing stacks here, and a full inventory drops the item, unlike Bukkit's leftover map.
	 */
	public void addItem(ItemStack item){
		for(int slot = 0; slot < contents.length; slot++){
			if(contents[slot] == null){
				contents[slot] = item;
				return;
			}
		}
	}
}
