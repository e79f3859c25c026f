/*
 * Checks a single belt carrying a dropped stack into the chest east of it within twenty ticks,
 * leaving no entities. Also checks pushOutOfBlocks: it changes item.x and clears item.y for an
 * entity stuck in a filled column, but leaves item.x alone once the entity is above the blocks.
 */
package ixlabex;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.aab;
import unnamed.apa;
import unnamed.apy;
import unnamed.rh;
import unnamed.wm;

public class AssemblyTest
{
	@Test
	public void anItemDroppedOnABeltEndsUpInTheChestInFront()
	{
		aab world = Game.world();
		Game.place(world, 0, 64, 0, Assembly.assemblynormal, 90);
		world.c(1, 64, 0, apa.ay.cz);
		Game.drop(world, 0.5, 64.3, 0.5, new wm(apa.x, 3));
		Game.tick(world, 20);
		// Facing 90 should give the belt the value 5, the same value BeltTest expects for that
		// angle.
		assertEquals(5, world.h(0, 64, 0));
		wm stored = ((apy) world.r(1, 64, 0)).a(0);
		assertEquals(apa.x.cz, stored.c);
		assertEquals(3, stored.a);
		assertTrue(world.entities.isEmpty());
	}

	@Test
	public void pushOutOfBlocksMovesAStuckEntityTowardTheNearestFreeSide()
	{
		aab world = Game.world();
		world.c(0, 64, 0, apa.x.cz);
		world.c(0, 65, 0, apa.x.cz);
		rh item = Game.drop(world, 0.9, 64.2, 0.5, new wm(apa.x, 1));
		Assembly.pushOutOfBlocks(item, 0.0, 0.5, 0.0);
		assertEquals(0.1, item.x, 1e-9);
		assertEquals(0.0, item.y, 1e-9);
		// At y 66.2 the entity is above both filled cells, so the push must leave the 0.3 set
		// below unchanged.
		item.b(0.9, 66.2, 0.5);
		item.x = 0.3;
		Assembly.pushOutOfBlocks(item, 0.0, 0.5, 0.0);
		assertEquals(0.3, item.x, 1e-9);
	}
}
