/*
 * Exercises TileEntityAssemblyCounter and its screen: counting items that ride over it, the map
 * keyed by id and damage, the average string, clearing from the screen and from a client copy, and
 * saving and syncing. Assertions go through counts, so the order of the map does not matter.
 */
package ixlabex;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import org.junit.Test;

import unnamed.aab;
import unnamed.apa;
import unnamed.aqp;
import unnamed.awg;
import unnamed.bs;
import unnamed.fn;
import unnamed.sq;
import unnamed.wk;
import unnamed.wm;

public class CounterTest
{
	private static TileEntityAssemblyCounter counter(aab world)
	{
		Game.place(world, 0, 64, 0, Assembly.assemblycounter, 90);
		return (TileEntityAssemblyCounter) world.r(0, 64, 0);
	}

	/** The counts as sorted "id:damage=count" entries. */
	private static String counts(TileEntityAssemblyCounter tile)
	{
		List<String> list = new ArrayList<String>();
		for (Map.Entry<int[], Integer> e : tile.counter.entrySet())
			list.add(e.getKey()[0] + ":" + e.getKey()[1] + "=" + e.getValue());
		Collections.sort(list);
		return list.toString();
	}

	private static boolean rightClick(aab world, sq player)
	{
		// Returns what the counter block's a method reports for the player at the counter's cell.
		return Assembly.assemblycounter.a(world, 0, 64, 0, player, 1, 0, 0, 0);
	}

	@Test
	public void itemsRidingOverACounterAreCountedOnceEachAndCarriedOnUnlessPowered()
	{
		aab world = Game.world();
		TileEntityAssemblyCounter tile = counter(world);
		world.c(1, 64, 0, apa.ay.cz);
		// 3 stones, then 2 more stones and 4 of id 263 with damage 1, are each counted once on
		// their way to the chest at x 1. Stone totals 5 and the other item 4.
		Game.drop(world, 0.5, 64.125, 0.5, new wm(apa.x, 3));
		Game.tick(world, 2);
		Game.drop(world, 0.5, 64.125, 0.5, new wm(apa.x, 2));
		Game.drop(world, 0.5, 64.125, 0.5, new wm(wk.f[263], 4, 1));
		Game.tick(world, 18);
		assertEquals("[1:0=5, 263:1=4]", counts(tile));
		assertTrue(world.entities.isEmpty());

		// Powering the counter from z -1 stops counting: the next stone still leaves no entity
		// behind, but the totals stay the same.
		world.c(0, 64, -1, aab.REDSTONE_BLOCK);
		Game.drop(world, 0.5, 64.125, 0.5, new wm(apa.x, 1));
		Game.tick(world, 3);
		assertEquals("[1:0=5, 263:1=4]", counts(tile));
		assertTrue(world.entities.isEmpty());
		// counted since the first stack: 6 items over the 20 unpowered ticks
		assertEquals("average: 6.0     (6 items in 1s)", tile.getAverage());
	}

	@Test
	public void rightClickOpensTheScreenWhereClearClearsOnTheSecondPressAndDoneCloses()
	{
		aab world = Game.world();
		TileEntityAssemblyCounter tile = counter(world);
		tile.count(1, 0, 3);
		Minecraft mc = Minecraft.getMinecraft();
		mc.a(null);
		sq player = new sq(world);
		player.setSneaking(true);
		// A sneaking player's click returns false and opens no screen.
		assertFalse(rightClick(world, player));
		assertNull(mc.currentScreen);

		player.setSneaking(false);
		assertTrue(rightClick(world, player));
		GuiAssemblyCounter gui = (GuiAssemblyCounter) mc.currentScreen;
		// The open screen is also stored in tile.gui. Pressing button 1, labelled Done!, closes it
		// and clears that field.
		assertSame(gui, tile.gui);
		assertEquals("Done!", ((awg) gui.k.get(1)).e);
		gui.a((awg) gui.k.get(1));
		assertNull(mc.currentScreen);
		assertNull(tile.gui);

		rightClick(world, player);
		gui = (GuiAssemblyCounter) mc.currentScreen;
		tile.gui = null; // the clear redraws through drawStats, which needs GL
		// Button 0 reads Clear?!. Its first press leaves the counts as they are; only the second
		// press empties the map.
		assertEquals("Clear?!", ((awg) gui.k.get(0)).e);
		gui.a((awg) gui.k.get(0));
		assertEquals("[1:0=3]", counts(tile));
		gui.a((awg) gui.k.get(0));
		assertEquals("[]", counts(tile));
		// Leaves no screen open at the end of the test.
		mc.a(null);
	}

	@Test
	public void aClearOnTheClientCounterClearsTheServerCounterThroughThePacketHandler()
	{
		TileEntityAssemblyCounter client = counter(new aab(true));
		TileEntityAssemblyCounter server = counter(Game.world());
		sq player = new sq(server.k);
		// The player stands about a block from the counter's centre, so the client's clear of id
		// 1, damage 0 reaches the server map.
		player.b(0.5, 64, 1.5);
		server.count(1, 0, 3);
		server.count(4, 0, 2);
		client.clear(new int[] {1, 0});
		assertEquals("[4:0=2]", counts(server));
		// About nine blocks away, the clear of {-1, -1} is refused and the server keeps its entry.
		// Back near the counter, the same clear empties it.
		player.b(0.5, 64, 9.5);
		client.clear(new int[] {-1, -1});
		assertEquals("[4:0=2]", counts(server));
		player.b(0.5, 64, 1.5);
		client.clear(new int[] {-1, -1});
		assertEquals("[]", counts(server));
		// A clear sent to a cell that no longer holds a counter must still return normally.
		server.k.c(0, 64, 0, 1);
		client.clear(new int[] {-1, -1});
	}

	@Test
	public void countAddsToTheSameIdAndDamageAndRemoveCountDropsOne()
	{
		TileEntityAssemblyCounter tile = counter(Game.world());
		tile.count(1, 0, 3);
		tile.count(1, 1, 2);
		// Same id and damage add up: 3 plus 4 gives 7 under 1:0, while damage 1 is a separate
		// entry.
		tile.count(1, 0, 4);
		assertEquals("[1:0=7, 1:1=2]", counts(tile));
		// removeCount returns true when it dropped an entry and false when there was none.
		assertTrue(tile.removeCount(1, 0));
		assertFalse(tile.removeCount(1, 0));
		assertEquals("[1:1=2]", counts(tile));
		// A map ordered by ItemComparator treats a fresh {1, 1} array as the existing key, so the
		// put replaces the value and the size stays 1.
		TreeMap<int[], Integer> sorted = new TreeMap<int[], Integer>(new ItemComparator());
		sorted.putAll(tile.counter);
		sorted.put(new int[] {1, 1}, 5);
		assertEquals(1, sorted.size());
	}

	@Test
	public void clearOfOneItemKeepsTheRestAndTheAverageClearOfAllStartsAfresh()
	{
		aab world = Game.world();
		TileEntityAssemblyCounter tile = counter(world);
		Game.drop(world, 0.5, 64.125, 0.5, new wm(apa.x, 3));
		Game.tick(world, 2);
		tile.count(4, 0, 2);
		tile.count(1, 0, 5);
		// Clearing {4, 0} removes only that entry. The three stones that rode over plus count(1,
		// 0, 5) leave 8 under 1:0.
		tile.clear(new int[] {4, 0});
		assertEquals("[1:0=8]", counts(tile));
		// counted is kept apart from the map and holds one entry here. Clearing with {-1, -1}
		// empties both, and the average then reads 0.0 for 0 items.
		assertEquals(1, tile.counted.size());
		assertEquals("average: 70.0     (7 items in 0s)", tile.getAverage());
		tile.clear(new int[] {-1, -1});
		assertEquals("[]", counts(tile));
		assertTrue(tile.counted.isEmpty());
		assertEquals("average: 0.0     (0 items in 0s)", tile.getAverage());
	}

	@Test
	public void countsSurviveSaveAndLoadAndReachTheClientByTheDescriptionPacket()
	{
		aab world = Game.world();
		TileEntityAssemblyCounter tile = counter(world);
		Game.drop(world, 0.5, 64.125, 0.5, new wm(apa.x, 3));
		Game.tick(world, 1);
		tile.count(263, 1, 4);
		bs nbt = new bs();
		// b writes the tile to nbt and aqp.c builds a new tile from it, which must match in both
		// counts and counted.
		tile.b(nbt);
		TileEntityAssemblyCounter loaded = (TileEntityAssemblyCounter) aqp.c(nbt);
		assertEquals("[1:0=3, 263:1=4]", counts(loaded));
		assertEquals(tile.counted, loaded.counted);
		TileEntityAssemblyCounter client = counter(new aab(true));
		// Applying the same description packet twice still gives single counts, so a packet
		// replaces the client's data rather than adding to it.
		client.onDataPacket(null, (fn) tile.m());
		client.onDataPacket(null, (fn) tile.m());
		assertEquals("[1:0=3, 263:1=4]", counts(client));
		assertEquals(tile.counted, client.counted);
	}
}
