/*
 * Tests drive the plugin through the stub Console: each line said there sets a statistic or runs a
 * command, and the returned text lists messages and then the open menu slot by slot. Every test
 * gets a new temporary plugins folder, so config.yml is copied fresh unless the test writes it
 * first.
 */
package main;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Console;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StatsManagerTest{

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void statsOpensTheMenuOfTheRightPlayer() throws Exception{
		Console console = new Console(folder.getRoot());
		// 2400 ticks at 20 ticks a second is the 2 minutes that the menu is expected to report.
		console.say("bob PLAY_ONE_TICK 2400");
		console.say("bob DEATHS 7");
		// Alex exists once he speaks, and with no argument the menu shows his own head.
		String own = console.say("alex /stats");
		assertTrue(own, own.startsWith("open: §6Statistics\n") && own.contains("25 SKULL_ITEM §6§lalex "));
		String out = console.say("alex /stats bob");
		assertTrue(out, out.contains("4 REDSTONE §6Deaths [§7Result: 7]\n"));
		assertTrue(out, out.contains("25 SKULL_ITEM §6§lbob ") && out.contains("He played 2 minutes"));
		assertTrue(out, out.contains("26 ARROW §cClose null\n"));
	}

	@Test
	public void aNameNotOnlineGetsAMessageAndNoMenu() throws Exception{
		// Ghost never spoke, so Bukkit.getPlayer returns null and the plugin sends a message
		// instead of opening a menu.
		assertEquals("§cghost is not online.\nnothing open\n", new Console(folder.getRoot()).say("alex /stats ghost"));
	}

	@Test
	public void theConsoleIsRefused(){
		// A lambda sender is not a Player, so onCommand returns false before it needs a config or
		// any Bukkit state.
		assertFalse(new StatsManager().onCommand(s -> {}, null, "stats", new String[0]));
	}

	@Test
	public void anEditedConfigChangesTheTexts() throws Exception{
		File config = new File(folder.newFolder("StatsManager"), "config.yml");
		// Writing the file before the Console starts makes saveDefaultConfig keep it, and the '&'
		// codes are expected to come out as '§'.
		Files.write(config.toPath(), "message: {invname: '&aMine', result: 'Got', close: '&4Bye'}".getBytes());
		String out = new Console(folder.getRoot()).say("alex /stats");
		assertTrue(out, out.startsWith("open: §aMine\n") && out.contains("[Got 0]") && out.contains("ARROW §4Bye"));
	}

	@Test
	public void clicksInTheMenuCloseOnTheArrowAndAreCancelledOnItems() throws Exception{
		new Console(folder.getRoot()).say("alex /stats");
		Player alex = Bukkit.getPlayer("alex");
		assertTrue(click(alex, 0).isCancelled());
		assertTrue(click(alex, 20).isCancelled());
		assertNotNull(alex.getOpenInventory());
		// Slot 26 holds the close arrow, as the first test's output shows.
		assertTrue(click(alex, 26).isCancelled());
		assertNull(alex.getOpenInventory());
		// A chest that the plugin did not make checks that the listener leaves clicks in other
		// inventories alone.
		Inventory chest = Bukkit.createInventory(null, 9, "Chest");
		chest.setItem(0, new ItemStack(Material.ARROW, 1));
		alex.openInventory(chest);
		assertFalse(click(alex, 0).isCancelled());
		assertSame(chest, alex.getOpenInventory());
	}

	private InventoryClickEvent click(Player p, int slot){
		// The player must have something open, because the event reads the slot from that
		// inventory.
		InventoryClickEvent e = new InventoryClickEvent(p, p.getOpenInventory(), slot);
		Bukkit.getPluginManager().callEvent(e);
		return e;
	}
}
