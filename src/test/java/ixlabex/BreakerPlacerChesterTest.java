/*
 * Checks the breaker, the placer, the chester and the Chest wrapper that joins two neighbouring
 * chests. Breaker tests use ORE, whose overrides fix the id and count it reports, to see what a
 * broken block drops. Placer tests call placeBlockFront through place to probe its search
 * directly. Chester tests arrange chests around the block and read which stacks appear as
 * entities.
 */
package ixlabex;

import static org.junit.Assert.*;

import java.util.Random;

import org.junit.Test;

import unnamed.aab;
import unnamed.aif;
import unnamed.apa;
import unnamed.apy;
import unnamed.rh;
import unnamed.wk;
import unnamed.wm;

public class BreakerPlacerChesterTest
{
	/**
	 * Its two a overrides return 265 and 3, which the breaker test then finds as the dropped
	 * stack's id and size.
	 */
	static final apa ORE = new apa(4000, aif.e)
	{
		public int a(int meta, Random r, int f) { return 265; }
		public int a(Random r) { return 3; }
	};

	/** The placer's search from (x, 64, z) going east. */
	static boolean place(aab w, int x, int z, int id, boolean powered)
	{
		return ((BlockAssemblyPlacer) Assembly.assemblyplacer).placeBlockFront(w, x, 64, z, id, 0, 1, 0, powered);
	}

	static void is(wm s, int id, int n, int dmg)
	{
		// Compares id, size and damage as one string, so a failure shows all three.
		assertEquals(id + " " + n + " " + dmg, s.c + " " + s.a + " " + s.k());
	}

	static apy chest(aab w, int x, int z)
	{
		w.c(x, 64, z, apa.ay.cz);
		return (apy) w.r(x, 64, z);
	}

	static void fill(apy c, wm s)
	{
		for (int i = 0; i < 27; i++)
			c.a(i, s.m());
	}

	@Test
	public void breakerBreaksTheBlockBehindAndCarriesItsDrop()
	{
		aab w = Game.world();
		Game.place(w, 0, 64, 0, Assembly.assemblybreaker, 90);
		w.f(-1, 64, 0, ORE.cz, 1, 3);
		Game.tick(w, 2);
		// The ore behind the breaker is gone. The single entity holds 265 x 3 with damage 1, the
		// meta the ore was set with, and has already been carried past u 0.6.
		assertEquals(0, w.a(-1, 64, 0));
		assertEquals(1, w.entities.size());
		rh item = (rh) w.entities.get(0);
		is(item.d(), 265, 3, 1);
		assertTrue(item.u > 0.6);
	}

	@Test
	public void poweredBreakerBreaksNothingButCarries()
	{
		aab w = Game.world();
		Game.place(w, 0, 64, 0, Assembly.assemblybreaker, 90);
		w.c(-1, 64, 0, 1);
		// The block at (0, 64, 1) powers the breaker, so the block with id 1 behind it stays, yet
		// the dropped stone still moves past u 0.6.
		w.c(0, 64, 1, aab.REDSTONE_BLOCK);
		rh item = Game.drop(w, 0.5, 64.2, 0.5, new wm(apa.x, 1));
		Game.tick(w, 2);
		assertEquals(1, w.a(-1, 64, 0));
		assertEquals(1, w.entities.size());
		assertTrue(item.u > 0.6);
	}

	@Test
	public void breakerBreaksOppositeItsFacing()
	{
		// The cell behind the breaker for angles 0, 90, 180 and 270. The opposite cell is filled
		// too and must survive.
		int[][] behind = {{0, 1}, {-1, 0}, {0, -1}, {1, 0}};
		for (int f = 0; f < 4; f++)
		{
			aab w = Game.world();
			Game.place(w, 0, 64, 0, Assembly.assemblybreaker, f * 90);
			int x = behind[f][0], z = behind[f][1];
			w.c(x, 64, z, 1);
			w.c(-x, 64, -z, 1);
			Game.tick(w, 1);
			assertEquals(0, w.a(x, 64, z));
			assertEquals(1, w.a(-x, 64, -z));
		}
	}

	@Test
	public void placerPlacesOneBlockItemAtATimeInFront()
	{
		aab w = Game.world();
		Game.place(w, 0, 64, 0, Assembly.assemblyplacer, 90);
		Game.drop(w, 0.5, 64.2, 0.5, new wm(17, 2, 1));
		// One tick takes one of the two id 17 items off the riding stack. Two more ticks place
		// both, the second above the first at y 65, with meta 1 kept and y 66 still empty.
		Game.tick(w, 1);
		assertEquals(1, ((rh) w.entities.get(0)).d().a);
		Game.tick(w, 2);
		assertEquals(17, w.a(1, 64, 0));
		assertEquals(1, w.h(1, 64, 0));
		assertEquals(17, w.a(1, 65, 0));
		assertEquals(0, w.a(1, 66, 0));
		assertTrue(w.entities.isEmpty());
		// A stack of id 280 is not placed: y 66 stays empty and the stack keeps both items.
		rh stick = Game.drop(w, 0.5, 64.2, 0.5, new wm(280, 2, 0));
		Game.tick(w, 2);
		assertEquals(0, w.a(1, 66, 0));
		assertEquals(2, stick.d().a);
		rh last = new rh(w, 0.5, 64.2, 0.5, new wm(4, 1, 0));
		// Called directly with a one-item stack, the placer's a method is expected to set last.M.
		Assembly.assemblyplacer.a(w, 0, 64, 0, last);
		assertTrue(last.M);
		// Id 250 and ORE's id are both refused, leaving (1, 64, 1) empty.
		assertFalse(place(w, 1, 1, 250, false));
		assertFalse(place(w, 1, 1, ORE.cz, false));
		assertEquals(0, w.a(1, 64, 1));
	}

	@Test
	public void placerSearchesUpOrForwardAndStopsAtObsidian()
	{
		aab w = Game.world();
		w.c(0, 64, 0, 1);
		w.c(0, 65, 0, 1);
		w.c(0, 64, 2, 1);
		w.c(0, 65, 2, apa.at.cz);
		// Starting at (0, 64, 0) with y 64 and 65 filled, the unpowered search places at y 66. At
		// z 2, the apa.at block at y 65 ends the search with nothing placed.
		assertTrue(place(w, 0, 0, 4, false));
		assertEquals(4, w.a(0, 66, 0));
		assertFalse(place(w, 0, 2, 4, false));
		assertEquals(0, w.a(0, 66, 2));
		w.c(1, 64, 2, apa.at.cz);
		// Powered, the search goes forward along x, and apa.at at (1, 64, 2) blocks it.
		assertFalse(place(w, 0, 2, 4, true));
		for (int x = 0; x < 100; x++)
			w.c(x, 64, 4, 1);
		// With x 0 to 99 filled, the powered search places at x 100 and not above the start. A
		// second call, with x 100 now filled, fails and leaves x 101 empty, so the forward reach
		// ends before x 101.
		assertTrue(place(w, 0, 4, 4, true));
		assertEquals(4, w.a(100, 64, 4));
		assertEquals(0, w.a(0, 65, 4));
		assertFalse(place(w, 0, 4, 4, true));
		assertEquals(0, w.a(101, 64, 4));
	}

	@Test
	public void chesterMovesOneItemATickIntoTheChestInFront()
	{
		aab w = Game.world();
		Game.place(w, 0, 64, 0, Assembly.assemblychester, 90);
		apy source = chest(w, -1, 0), target = chest(w, 1, 0);
		source.a(0, new wm(apa.x, 2));
		// One item moves per tick: after one tick slot 0 drops from 2 to 1. After twenty more
		// ticks the target holds both, with no entity left.
		Game.tick(w, 1);
		assertEquals(1, source.a(0).a);
		Game.tick(w, 20);
		assertNull(source.a(0));
		is(target.a(0), 1, 2, 0);
		assertTrue(w.entities.isEmpty());
	}

	@Test
	public void chesterTakesFromADoubleChestOrBesideOnlyWhatTheFrontCanTake()
	{
		aab w = Game.world();
		Game.place(w, 0, 64, 0, Assembly.assemblychester, 270);
		// Facing 270 puts the front chest at x -1, full of stone except for 63 of wk.k in slot 0.
		// Neither the stone at x 1 nor the wk.U at z 1 can go in, so the first tick makes no
		// entity.
		chest(w, 1, 0).a(0, new wm(apa.x, 1));
		apy front = chest(w, -1, 0);
		fill(front, new wm(apa.x, 64));
		front.a(0, new wm(wk.k, 63));
		chest(w, 0, 1).a(0, new wm(wk.U, 1));
		Game.tick(w, 1);
		assertTrue(w.entities.isEmpty());
		// A chest at x 2 joins the one at x 1, and its wk.k fits the one free space, so an entity
		// of id 260 appears.
		chest(w, 2, 0).a(0, new wm(wk.k, 1));
		Game.tick(w, 1);
		is(((rh) w.entities.get(0)).d(), 260, 1, 0);
		// With the back and front chests removed, the next entity holds the side chest's wk.U, id
		// 296.
		w.i(1, 64, 0);
		w.i(-1, 64, 0);
		Game.tick(w, 1);
		is(((rh) w.entities.get(1)).d(), 296, 1, 0);
	}

	@Test
	public void chestJoinsTheLowerHalfFirstAndCanTakeWhileThereIsRoom()
	{
		aab w = Game.world();
		chest(w, 5, 0);
		apy a = chest(w, 0, 0), b = chest(w, 1, 0), d = chest(w, 5, 1);
		a.a(0, new wm(apa.x, 1));
		b.a(0, new wm(wk.k, 1));
		d.a(0, new wm(wk.U, 1));
		Chest ab = new Chest(b);
		// a and b together give 54 slots. a, at the lower x, supplies slots 0 to 26 and b supplies
		// 27 to 53, so slot 28 is b's slot 1.
		assertEquals(54, ab.getSize());
		assertSame(a.a(0), ab.getStack(0));
		assertSame(b.a(0), ab.getStack(27));
		ab.setStack(28, new wm(wk.T, 1));
		assertEquals(295, b.a(1).c);
		// For d at z 1, the chest at z 0 is the lower half, so d's slot 0 is slot 27.
		assertSame(d.a(0), new Chest(d).getStack(27));
		fill(a, new wm(apa.x, 64));
		// canTake succeeds while either half has room and fails once both are full.
		assertTrue(ab.canTake(new wm(apa.x, 1)));
		fill(b, new wm(apa.x, 64));
		assertFalse(ab.canTake(new wm(apa.x, 1)));
		b.a(26, new wm(17, 63, 1));
		// Slot 26 holds 63 of id 17 with damage 1, so only a damage-1 item of that id can join it.
		assertFalse(ab.canTake(new wm(17, 1, 0)));
		assertTrue(ab.canTake(new wm(17, 1, 1)));
		apy single = chest(w, 9, 9);
		fill(single, new wm(apa.x, 64));
		// A single chest with all 27 slots full takes nothing.
		assertFalse(new Chest(single).canTake(new wm(wk.k, 1)));
	}
}
