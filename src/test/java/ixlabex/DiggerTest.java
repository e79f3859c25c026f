/*
 * Tests TileEntityAssemblyDigger: finding its area from marker blocks, the order it visits cells,
 * what it does to the area and to nearby entities, its speed and marker clicks, and saving
 * mid-run. rig builds a small marked area under a digger at (0, 3, 0) with a powering block above
 * it. t reads the digger's tile back from the world. Tests advance ticks and compare block ids in
 * the area and the tile's fields.
 */
package ixlabex;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.*;

public class DiggerTest
{
	/**
	 * The id expected by w.a at the cell the digger is working on during a run.
	 */
	static final int E = 207;

	/** Digger at (0,3,0), markers for x 0..2, z 0..1 down to y 2, stone in it, bedrock at (1,2,1), redstone on top. */
	static aab rig()
	{
		aab w = Game.world();
		// Fills x = i % 3, y = 2 + i / 6, z = i / 3 % 2, giving x 0..2, y 2..3 and z 0..1. For
		// example, i = 7 gives (1, 3, 0).
		for (int i = 0; i < 12; i++)
			w.c(i % 3, 2 + i / 6, i / 3 % 2, 1);
		w.c(1, 2, 1, apa.D.cz);
		Game.place(w, 0, 3, 0, Assembly.assemblydigger, 0);
		// Markers set the far x, the far z and the lowest y. Each one, like the digger, overwrites
		// the block the loop set in its cell.
		mark(w, 2, 3, 0);
		mark(w, 0, 3, 1);
		mark(w, 0, 2, 0);
		w.c(0, 4, 0, aab.REDSTONE_BLOCK);
		return w;
	}

	static void mark(aab w, int x, int y, int z)
	{
		Game.place(w, x, y, z, Assembly.assemblymarker, 0);
	}

	static TileEntityAssemblyDigger t(aab w)
	{
		return (TileEntityAssemblyDigger) w.r(0, 3, 0);
	}

	static void click(aab w, sq p, wm held)
	{
		// Puts the held stack in slot 0 of p.bK before the click, and the click must be handled.
		p.bK.a(0, held);
		assertTrue(Assembly.assemblydigger.a(w, 0, 3, 0, p, 1, 0, 0, 0));
	}

	static TileEntityAssemblyDigger reload(aab w)
	{
		// Round-trips the tile through b and aqp.c, so tests read the state as it loads.
		bs nbt = new bs();
		t(w).b(nbt);
		return (TileEntityAssemblyDigger) aqp.c(nbt);
	}

	@Test
	public void digsTheMarkedAreaLayerByLayerOntoTheBeltThenWaitsForPowerAgain()
	{
		aab w = rig();
		w.c(1, 1, 0, 1);
		Game.place(w, -1, 3, 0, Assembly.assemblynormal, 270);
		w.c(-2, 3, 0, apa.ay.cz);
		// After 21 ticks E is at (1, 3, 0). After 320 more, the chest at x -2, fed by the belt at
		// x -1, holds 7 of id 1.
		Game.tick(w, 21);
		assertEquals(E, w.a(1, 3, 0));
		Game.tick(w, 320);
		wm got = ((apy) w.r(-2, 3, 0)).a(0);
		assertEquals(1, got.c);
		assertEquals(7, got.a);
		String left = "";
		for (int i = 0; i < 12; i++)
			left += w.a(i % 3, 2 + i / 6, i / 3 % 2) + " ";
		// Ids left in the area, read in rig's i order. The block at (1, 1, 0), below the lowest
		// marker, is untouched.
		assertEquals("206 0 0 0 7 0 205 0 206 206 0 0 ", left);
		assertEquals(1, w.a(1, 1, 0));
		assertTrue(t(w).paused);
		// Removing the powering block and setting it again restarts the run: 21 ticks later E is
		// back at (1, 3, 0).
		w.i(0, 4, 0);
		Game.tick(w, 21);
		w.c(0, 4, 0, aab.REDSTONE_BLOCK);
		Game.tick(w, 21);
		assertEquals(E, w.a(1, 3, 0));
	}

	@Test
	public void goldenAppleCyclesTheSpeedAndAppleSetsMarkers()
	{
		aab w = Game.world();
		sq p = Game.place(w, 0, 3, 0, Assembly.assemblydigger, 0);
		String s = "";
		for (int i = 0; i < 4; i++)
		{
			click(w, p, new wm(wk.au, 1));
			s += t(w).speed + " ";
		}
		// Each click with wk.au sets speed to 5, 2, 0 and then 20. Each chat line is 100 divided
		// by the new speed, so 0 prints Infinity.
		assertEquals("5 2 0 20 ", s);
		assertEquals("[Speed: 20.0, Speed: 50.0, Speed: Infinity, Speed: 5.0]", p.chat.toString());
		click(w, p, new wm(wk.k, 1));
		// A click with wk.k sets id 206 at x 99 and at z -99, 99 cells from the digger along each
		// axis, and adds one chat line.
		assertEquals(206, w.a(99, 3, 0));
		assertEquals(206, w.a(0, 3, -99));
		assertEquals(5, p.chat.size());
		// With a block of id 4 at the marked corner, a powered run finishes the area and leaves
		// that block as an item entity.
		w.c(2, 3, 0, 4);
		w.c(0, 4, 0, aab.REDSTONE_BLOCK);
		Game.tick(w, 100);
		assertTrue(t(w).hasAreaFinished);
		assertEquals(0, w.a(2, 3, 0));
		assertEquals(4, ((rh) w.entities.get(0)).d().c);
	}

	@Test
	public void progressSurvivesSaveAndLoad()
	{
		aab w = rig();
		Game.tick(w, 189);
		click(w, new sq(w), new wm(wk.au, 1));
		TileEntityAssemblyDigger d = reload(w);
		// Saved mid-run after a speed click: position (2, -1, 1), back true and speed 5 survive
		// the load. Put back, the digger reaches (0, 2, 1) in 12 ticks and pauses after 12 more,
		// with its position reset to 0.
		assertEquals("2 -1 1 true 5", d.xp + " " + d.yp + " " + d.zp + " " + d.back + " " + d.speed);
		w.a(0, 3, 0, d);
		Game.tick(w, 12);
		assertEquals(E, w.a(0, 2, 1));
		Game.tick(w, 12);
		d = reload(w);
		assertTrue(d.paused);
		assertEquals("0 0 0", d.xp + " " + d.yp + " " + d.zp);
	}

	@Test
	public void clearsFluidsBurnsMobsAndGathersItemsAroundTheCellThenDropsOnTop()
	{
		aab w = rig();
		w.c(1, 3, -1, 8);
		w.c(2, 2, -1, 11);
		w.c(1, 4, 1, 12);
		ng pig = new qn(w), man = new sq(w);
		for (mp e : new mp[] {pig, man, new rh(w, 0, 0, 0, new wm(4, 3, 0))})
		{
			e.b(2.5, 4, -0.5);
			w.d(e);
		}
		t(w).speed = 0;
		Game.tick(w, 1);
		// With speed 0, one tick does it all: the cells with ids 8 and 11 become empty, while the
		// one with id 12 stays.
		assertEquals("0 0 12", w.a(1, 3, -1) + " " + w.a(2, 2, -1) + " " + w.a(1, 4, 1));
		// The pig ends with health 5 and fire 300, while the sq keeps fire 0 at health 10.
		assertEquals("5 300 10 0", pig.health + " " + pig.fire + " " + man.health + " " + man.fire);
		String s = "";
		for (mp e : w.entities)
			if (e instanceof rh)
				s += ((rh) e).d().c + "x" + ((rh) e).d().a + "@" + e.u + "," + e.v + "," + e.w + " ";
		// The item entity set at (2.5, 4, -0.5) and a new 1 x 1 item of id 1 both end up at (0.5,
		// 4.0, 0.5), above the digger.
		assertEquals("4x3@0.5,4.0,0.5 1x1@0.5,4.0,0.5 ", s);
	}

	@Test
	public void checkForAreaTakesMarkersWithin100OnEitherSideAndBelow()
	{
		aab w = Game.world();
		Game.place(w, 0, 3, 0, Assembly.assemblydigger, 0);
		TileEntityAssemblyDigger d = t(w);
		mark(w, 99, 3, 0);
		d.checkForArea();
		// A marker 99 away on x is accepted. zl and ymin stay 0 and the area is unfinished until
		// markers for z and y exist; the y marker gives ymin 1.
		assertEquals("99 0 0 false", d.xl + " " + d.zl + " " + d.ymin + " " + d.hasAreaFinished);
		mark(w, 0, 3, 5);
		mark(w, 0, 1, 0);
		d.checkForArea();
		assertEquals("99 5 1 true", d.xl + " " + d.zl + " " + d.ymin + " " + d.hasAreaFinished);
		w.i(99, 3, 0);
		w.i(0, 3, 5);
		mark(w, -3, 3, 0);
		mark(w, 0, 3, -2);
		d.checkForArea();
		// Markers on the negative side work too, giving xl -3 and zl -2.
		assertEquals("-3 -2 true", d.xl + " " + d.zl + " " + d.hasAreaFinished);
	}

	@Test
	public void snakesAlongXRowByRowThenStepsDownALayer()
	{
		aab w = Game.world();
		Game.place(w, 0, 3, 0, Assembly.assemblydigger, 0);
		mark(w, -2, 3, 0);
		mark(w, 0, 3, -2);
		w.c(1, 3, 0, aab.REDSTONE_BLOCK);
		TileEntityAssemblyDigger d = t(w);
		d.speed = 0;
		String s = "";
		for (int i = 0; i < 10; i++)
		{
			Game.tick(w, 1);
			s += d.xp + "," + d.yp + "," + d.zp + " ";
		}
		// With speed 0 the digger moves one cell per tick. It goes along x from -1 to -2 on z 0,
		// back from -2 to 0 on z -1, and out to -2 again on z -2. It then steps down to yp -1 and
		// starts over at x 0.
		assertEquals("-1,0,0 -2,0,0 -2,0,-1 -1,0,-1 0,0,-1 0,0,-2 -1,0,-2 -2,0,-2 0,-1,0 -1,-1,0 ", s);
		// A cell's y is the digger's y of 3 plus yp, so E sits at (-1, 2, 0) while the finished
		// (0, 2, 0) is empty.
		assertEquals(E, w.a(-1, 2, 0));
		assertEquals(0, w.a(0, 2, 0));
	}
}
