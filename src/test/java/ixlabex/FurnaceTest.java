/*
 * Tests TileEntityAssemblyFurnace on a line with a chest at x 1. It covers smelting arrivals and
 * passing results on, its screen and shift-clicks, labels, smoke, saving and drops, overflow and
 * power, and the burn and cook counters. JUnit makes a new instance for each test, so every test
 * gets its own world w.
 */
package ixlabex;

import static org.junit.Assert.*;

import java.util.*;

import net.minecraft.client.FontRenderer;
import net.minecraft.client.Minecraft;
import org.junit.Test;
import unnamed.*;

public class FurnaceTest
{
	final aab w = Game.world();
	final apa F = Assembly.assemblyfurnace;

	TileEntityAssemblyFurnace line(aab w)
	{
		// Places the furnace facing 90 with a chest east of it and returns its tile.
		Game.place(w, 0, 64, 0, F, 90);
		w.c(1, 64, 0, apa.ay.cz);
		return (TileEntityAssemblyFurnace) w.r(0, 64, 0);
	}

	static void drop(aab w, int id, int n)
	{
		Game.drop(w, 0.5, 64.1, 0.5, new wm(id, n, 0));
	}

	static String s(lt inv, int i)
	{
		// The string form of slot i, or "null" when the slot is empty.
		return String.valueOf(inv.a(i));
	}

	@Test
	public void smeltsWhatArrivesAndPutsItBackOnTheLine()
	{
		TileEntityAssemblyFurnace t = line(w);
		// Two of id 15, one of id 263 and one of id 260 arrive. The 260 passes through into chest
		// slot 0, the two 15s come out as 265 in slot 1, and the furnace ends empty.
		drop(w, 15, 2);
		drop(w, 263, 1);
		drop(w, 260, 1);
		Game.tick(w, 70);
		apy chest = (apy) w.r(1, 64, 0);
		assertEquals("1 x 260 @ 0", s(chest, 0));
		assertEquals("2 x 265 @ 0", s(chest, 1));
		assertEquals("[null, null, null]", Arrays.toString(t.furnaceItemStacks));
		assertTrue(w.entities.isEmpty());
	}

	@Test
	public void rightClickOpensTheFurnaceAndShiftClickSortsStacks()
	{
		sq p = Game.place(w, 0, 64, 0, F, 0);
		TileEntityAssemblyFurnace t = (TileEntityAssemblyFurnace) w.r(0, 64, 0);
		p.bK.a(9, new wm(15, 5, 0));
		p.bK.a(10, new wm(263, 2, 0));
		p.bK.a(0, new wm(260, 1, 0));
		p.bK.a(11, new wm(1, 1, 0));
		t.a(2, new wm(265, 3, 0));
		assertTrue(F.a(w, 0, 64, 0, p, 1, 0, 0, 0));
		assertTrue(Minecraft.getMinecraft().currentScreen instanceof GuiAssemblyFurnace);
		tj c = p.openContainer;
		// The container has 39 slots. Shift-clicks on 3, 4 and 5 move p.bK 9, 10 and 11; index 2
		// is furnace slot 2, and 30 is p.bK 0.
		assertEquals(39, c.c.size());
		for (int i : new int[] {3, 4, 2, 30, 5})
			c.b(p, i);
		// The 15 and 263 fill furnace slots 0 and 1, and furnace slot 2 goes to p.bK 8. The 260
		// from p.bK 0 lands in the freed p.bK 9, and the 1 x 1 from p.bK 11 fills p.bK 0.
		assertEquals("5 x 15 @ 0", s(t, 0));
		assertEquals("2 x 263 @ 0", s(t, 1));
		assertEquals("3 x 265 @ 0", s(p.bK, 8));
		assertEquals("1 x 260 @ 0", s(p.bK, 9));
		assertNull(t.a(2));
		assertEquals("1 x 1 @ 0", s(p.bK, 0));
	}

	@Test
	public void theScreenWritesItsLabels()
	{
		F.a(w, 0, 64, 0, Game.place(w, 0, 64, 0, F, 0), 1, 0, 0, 0);
		GuiAssemblyFurnace g = (GuiAssemblyFurnace) Minecraft.getMinecraft().currentScreen;
		final List<String> labels = new ArrayList<String>();
		// A font stub that records each string drawn, so the labels can be checked without
		// rendering.
		g.m = new FontRenderer()
		{
			public int b(String text, int x, int y, int color)
			{
				labels.add(text);
				return 0;
			}
		};
		g.b(0, 0);
		assertEquals(Arrays.asList("Furnace", "Inventory"), labels);
	}

	@Test
	public void itSmokesWhileBurningKeepsItsStateAndDropsItsContents()
	{
		final List<String> fx = new ArrayList<String>();
		aab v = new aab()
		{
			public void a(String name, double x, double y, double z, double mx, double my, double mz)
			{
				fx.add(name);
			}
		};
		TileEntityAssemblyFurnace t = line(v);
		// This first b call comes before anything burns and adds no effect. Only the call after
		// five ticks adds smoke and flame.
		F.b(v, 0, 64, 0, new Random());
		drop(v, 15, 3);
		drop(v, 263, 2);
		Game.tick(v, 5);
		F.b(v, 0, 64, 0, new Random());
		assertEquals(Arrays.asList("smoke", "flame"), fx);
		bs nbt = new bs();
		t.b(nbt);
		// The reloaded tile keeps its slots, burn time 1597 and cook time 32. Removing the block
		// then leaves its two stacks as entities.
		TileEntityAssemblyFurnace l = (TileEntityAssemblyFurnace) aqp.c(nbt);
		assertEquals("[3 x 15 @ 0, 1 x 263 @ 0, null]", Arrays.toString(l.furnaceItemStacks));
		assertEquals(1597, l.furnaceBurnTime);
		assertEquals(32, l.furnaceCookTime);
		v.i(0, 64, 0);
		List<String> drops = new ArrayList<String>();
		for (mp e : v.entities)
			drops.add(((rh) e).d().toString());
		assertEquals(Arrays.asList("3 x 15 @ 0", "1 x 263 @ 0"), drops);
	}

	@Test
	public void whatDoesNotFitRidesOnAndPoweredItOnlyCarries()
	{
		TileEntityAssemblyFurnace t = line(w);
		// Slot 0 holds 63 of id 15, so one of the three arrivals fits and the other 2 ride on to
		// the chest with the 4. Once the furnace is powered from z 1, the 263 is not taken either.
		t.a(0, new wm(15, 63, 0));
		drop(w, 15, 3);
		drop(w, 4, 1);
		Game.tick(w, 10);
		w.c(0, 64, 1, aab.REDSTONE_BLOCK);
		drop(w, 263, 1);
		Game.tick(w, 10);
		lt chest = (lt) w.r(1, 64, 0);
		assertEquals("[64 x 15 @ 0, null, null]", Arrays.toString(t.furnaceItemStacks));
		assertEquals("2 x 15 @ 0", s(chest, 0));
		assertEquals("1 x 4 @ 0", s(chest, 1));
		assertEquals("1 x 263 @ 0", s(chest, 2));
	}

	@Test
	public void aFullOutputHoldsTheFireThenFuelBurnsAndCookingMovesUp8ATick()
	{
		TileEntityAssemblyFurnace t = line(w);
		// With slot 2 holding 64 of id 265, the first tick burns nothing: 2 of id 280 remain and
		// isBurning is false.
		t.a(0, new wm(15, 2, 0));
		t.a(1, new wm(280, 2, 0));
		t.a(2, new wm(265, 64, 0));
		Game.tick(w, 1);
		assertEquals(2, t.a(1).a);
		assertFalse(t.isBurning());
		// By tick 14 one 280 is used, burn time is 88 and cook time 104. These scale to 12 of 24
		// and 10 of 12.
		Game.tick(w, 13);
		assertEquals(1, t.a(1).a);
		assertEquals(88, t.furnaceBurnTime);
		assertEquals(104, t.furnaceCookTime);
		assertEquals(12, t.getCookProgressScaled(24));
		assertEquals(10, t.getBurnTimeRemainingScaled(12));
		// Twelve more ticks at 8 each take cook time from 104 to 200. Then one input is used and
		// the cook time starts again at 0.
		Game.tick(w, 12);
		assertEquals(1, t.a(0).a);
		assertEquals(0, t.furnaceCookTime);
	}
}
