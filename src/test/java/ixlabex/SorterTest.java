package ixlabex;

import static org.junit.Assert.*;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import org.junit.Test;
import unnamed.*;

public class SorterTest
{
	/**
	 * All tests keep the sorter at (0, 64, 0), so blocks one step away in x or z sit on its four
	 * sides.
	 */
	static TileEntityAssemblySorter sorter(aab w)
	{
		Game.place(w, 0, 64, 0, Assembly.assemblysorter, 0);
		return (TileEntityAssemblySorter) w.r(0, 64, 0);
	}

	/**
	 * Slot 0 of the chest at (x, 64, z), null when nothing arrived; the cast holds because the
	 * tests set apa.ay's block there.
	 */
	static wm chest(aab w, int x, int z)
	{
		return ((apy) w.r(x, 64, z)).a(0);
	}

	/**
	 * Needs a GuiAssemblySorter on screen; button is an index into the screen's button list, read
	 * again after the action so the caller sees the new label.
	 */
	static awg press(int button)
	{
		GuiAssemblySorter gui = (GuiAssemblySorter) Minecraft.getMinecraft().currentScreen;
		gui.a((awg) gui.k.get(button));
		return (awg) gui.k.get(button);
	}

	@Test
	public void anItemLeavesByTheSwitchedOnSideWhoseFilterHoldsIt()
	{
		aab w = Game.world();
		TileEntityAssemblySorter t = sorter(w);
		w.c(1, 64, 0, apa.ay.cz);
		w.c(0, 64, -1, apa.ay.cz);
		// Row 1 (north) holds the item with damage 1, so the damage-0 drop misses it; row 2 (east)
		// matches, and all three items reach the east chest.
		t.a(9, new wm(apa.x.cz, 1, 1));
		t.a(18, new wm(apa.x, 1));
		t.active[1] = t.active[2] = true;
		Game.drop(w, 0.5, 64.3, 0.5, new wm(apa.x, 3));
		Game.tick(w, 20);
		assertEquals(3, chest(w, 1, 0).a);
		assertNull(chest(w, 0, -1));
	}

	@Test
	public void rightClickOpensTheScreenWhoseButtonsSwitchTheServersSorter()
	{
		aab w = Game.world(), c = new aab(true);
		TileEntityAssemblySorter t = sorter(w);
		sorter(c);
		sq p = new sq(w);
		p.b(0.5, 64, 1.5);
		p.bK.a(9, new wm(apa.x, 5));
		assertTrue(Assembly.assemblysorter.a(w, 0, 64, 0, p, 1, 0, 0, 0));
		assertTrue(Minecraft.getMinecraft().currentScreen instanceof GuiAssemblySorter);
		ContainerAssemblySorter box = (ContainerAssemblySorter) p.openContainer;
		// The sorter's 36 slots come first, then the player's, so slot 36 holds the five items put
		// in the player's slot 9.
		assertEquals(72, box.c.size());
		box.b(p, 36);
		assertEquals(5, t.a(0).a);
		box.b(p, 0);
		assertNull(t.a(0));
		assertEquals(5, p.bK.a(8).a);
		// On the client world only the screen opens; its presses still switch the server's tile t.
		Assembly.assemblysorter.a(c, 0, 64, 0, new sq(c), 1, 0, 0, 0);
		assertEquals("ON", press(2).e);
		assertTrue(t.active[2]);
		// Nine blocks away, the server's player no longer switches row 3 on.
		p.b(0.5, 64, 9.5);
		press(3);
		assertFalse(t.active[3]);
		// No sorter is left at the origin; this press need only finish without an exception.
		w.c(0, 64, 0, 1);
		press(3);
	}

	@Test
	public void theFilterAndSwitchesSurviveSavingAndReachTheClient()
	{
		TileEntityAssemblySorter t = sorter(Game.world()), c = new TileEntityAssemblySorter();
		wm coal = new wm(263, 7, 1);
		t.a(35, coal.m());
		t.active[3] = true;
		bs nbt = new bs();
		t.b(nbt);
		c.onDataPacket(null, (fn) t.m());
		for (TileEntityAssemblySorter x : new TileEntityAssemblySorter[] {(TileEntityAssemblySorter) aqp.c(nbt), c})
		{
			assertTrue(wm.b(coal, x.a(35)));
			// Arrays.asList on a primitive boolean[] would give a one-element list, so this
			// equality needs active to be a Boolean[].
			assertEquals(Arrays.asList(false, false, false, true), Arrays.asList(x.active));
		}
	}

	@Test
	public void breakingASorterDropsItsFilterItems()
	{
		aab w = Game.world();
		TileEntityAssemblySorter t = sorter(w);
		t.a(0, new wm(apa.x, 1));
		t.a(20, new wm(263, 40, 1));
		w.i(0, 64, 0);
		// Indexed by item id, so ids up to 263 fit; counts add up over entities, as the 40 coal
		// may drop in several stacks.
		int[] n = new int[264];
		for (mp e : w.entities)
		{
			wm s = ((rh) e).d();
			n[s.c] += s.a;
			assertEquals(s.c == 263 ? 1 : 0, s.k());
		}
		assertEquals(1, n[1]);
		assertEquals(40, n[263]);
	}

	@Test
	public void severalSidesPickByIdAndRandomizerNoneAnEmptyOnSideNeverAFeedingBelt()
	{
		aab w = Game.world();
		TileEntityAssemblySorter t = sorter(w);
		w.c(-1, 64, 0, apa.ay.cz);
		w.c(1, 64, 0, apa.ay.cz);
		t.a(0, new wm(apa.x, 1));
		t.a(18, new wm(apa.x, 1));
		t.active[0] = t.active[2] = true;
		t.randomizer = 1;
		rh a = Game.drop(w, 0.5, 64.3, 0.5, new wm(apa.x, 1));
		Game.drop(w, 0.5, 64.3, 0.5, new wm(apa.x, 2));
		Game.tick(w, 20);
		// Entity ids come from one counter, so the second drop is a.k + 1: an odd id lands west,
		// an even one east; a.k = 7 puts item a (1) west and the 2-stack east.
		int west = (a.k + 1) % 2 == 0 ? 1 : 2;
		assertEquals(west, chest(w, -1, 0).a);
		assertEquals(3 - west, chest(w, 1, 0).a);

		w = Game.world();
		t = sorter(w);
		// A belt facing east at (-1, 64, 0) feeds the sorter, so west is skipped though row 0
		// matches; all four items go to the switched-on south row, which has no filter items.
		Game.place(w, -1, 64, 0, Assembly.assemblynormal, 90);
		w.c(0, 64, 1, apa.ay.cz);
		t.a(0, new wm(apa.x, 1));
		t.active[0] = t.active[3] = true;
		Game.drop(w, 0.5, 64.3, 0.5, new wm(apa.x, 4));
		Game.tick(w, 20);
		assertEquals(4, chest(w, 0, 1).a);
	}

	@Test
	public void feedingBeltsEmptyRowsSwitchedOffSidesAndSideNumbers()
	{
		aab w = Game.world();
		TileEntityAssemblySorter t = sorter(w);
		// The east and south belts face the sorter and feed it; the north and west ones face away.
		Game.place(w, 1, 64, 0, Assembly.assemblynormal, 270);
		Game.place(w, 0, 64, 1, Assembly.assemblynormal, 0);
		Game.place(w, 0, 64, -1, Assembly.assemblynormal, 0);
		Game.place(w, -1, 64, 0, Assembly.assemblynormal, 270);
		for (int s = 0; s < 27; s += 9)
			t.a(s, new wm(apa.x, 1));
		t.active[0] = t.active[3] = true;
		Assembly.assemblysorter.a(w, 0, 64, 0, new sq(w), 1, 0, 0, 0);
		// The feeding sides as Forge directions, east (5) then south (3).
		assertEquals(Arrays.asList(5, 3), t.nogo);
		// Of rows 0 to 2, whose filters each hold apa.x, only row 0 is switched on.
		assertEquals(Arrays.asList(4), t.getItemDirections(w, 0, 64, 0, 1, 0));
		assertEquals(Arrays.asList(3), t.findEmpty());
		assertEquals("OFF", press(0).e);
		// Row 2 stays OFF with the east belt feeding in, where in the screen test, with no belts,
		// the same press turned it ON.
		assertEquals("OFF", press(2).e);
		assertFalse(t.active[0] || t.active[2]);
		// north 2 gives row 1, south 3 row 3, west 4 row 0, east 5 row 2.
		assertEquals(Arrays.asList(1, 3, 0, 2), Arrays.asList(t.getNum(2), t.getNum(3), t.getNum(4), t.getNum(5)));
	}
}
