/*
 * Drives belts and related blocks in a test world through Game helpers and checks where items and
 * pigs end up. Each test builds a fresh world, places blocks with a facing angle, drops entities
 * with stone or at, advances ticks and asserts on entity fields or container slots. It covers
 * plain and speed belts, power stopping them, facing on placement, delivery into chests and a
 * dispenser, the block entities fall through, and the propeller.
 */
package ixlabex;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.aab;
import unnamed.apa;
import unnamed.apy;
import unnamed.lt;
import unnamed.mp;
import unnamed.qn;
import unnamed.rh;
import unnamed.wm;

public class BeltTest
{
	/**
	 * Sets the entity's position before adding it to the world, and returns it as its own type so
	 * tests can read its fields.
	 */
	private static <T extends mp> T at(aab world, T entity, double x, double y, double z)
	{
		entity.b(x, y, z);
		world.d(entity);
		return entity;
	}

	private static rh stone(aab world, double x, double y, double z, int size)
	{
		return Game.drop(world, x, y, z, new wm(apa.x, size));
	}

	@Test
	public void aBeltCarriesItemsAndMobsTowardItsFacingAndItsMiddleLine()
	{
		aab world = Game.world();
		for (int x = 0; x < 4; x++)
			Game.place(world, x, 64, 0, Assembly.assemblynormal, 90);
		// The item starts off the middle line at z 0.2. One tick should set item.x to 0.4 along
		// the facing and item.z to 0.06, a smaller push toward z 0.5.
		rh item = stone(world, 0.5, 64.125, 0.2, 1);
		qn pig = at(world, new qn(world), 0.5, 64.125, 0.5);
		Game.tick(world, 1);
		assertEquals(0.4, item.x, 1e-6);
		assertEquals(0.06, item.z, 1e-6);
		Game.tick(world, 4);
		// Over five ticks the pig and the item both go from 0.5 to 2.1 in u. The pig's v stays at
		// 64.125, and the item's w has moved past 0.35.
		assertEquals(2.1, pig.u, 1e-6);
		assertEquals(64.125, pig.v, 1e-6);
		assertEquals(2.1, item.u, 1e-6);
		assertTrue(item.w > 0.35);
	}

	@Test
	public void aSpeedBeltCarriesAtTwiceTheSpeed()
	{
		aab world = Game.world();
		Game.place(world, 0, 64, 0, Assembly.assemblyspeed, 180);
		rh item = stone(world, 0.5, 64.125, 0.5, 1);
		Game.tick(world, 1);
		// Facing 180 sets item.z to 0.8 in one tick, twice the 0.4 a normal belt gives item.x.
		assertEquals(0.8, item.z, 1e-6);
	}

	@Test
	public void aPoweredBeltStops()
	{
		aab world = Game.world();
		Game.place(world, 0, 64, 0, Assembly.assemblynormal, 90);
		// With this block under the belt, neither entity may move from u 0.5 over five ticks.
		world.c(0, 63, 0, aab.REDSTONE_BLOCK);
		rh item = stone(world, 0.5, 64.125, 0.5, 1);
		qn pig = at(world, new qn(world), 0.5, 64.125, 0.5);
		Game.tick(world, 5);
		assertEquals(0.5, item.u, 1e-6);
		assertEquals(0.5, pig.u, 1e-6);
	}

	@Test
	public void aBeltFacesWhereThePlayerLooksAndCannotBePlacedOnABelt()
	{
		aab world = Game.world();
		// Expected values for angles 0, 90, 180 and 270 in turn. The same 2, 5, 3, 4 mapping
		// appears again in the killer tests.
		int[] metas = {2, 5, 3, 4};
		for (int i = 0; i < 4; i++)
		{
			Game.place(world, i, 64, 0, Assembly.assemblynormal, i * 90);
			assertEquals(metas[i], world.h(i, 64, 0));
		}
		world.c(0, 64, 1, apa.x.cz);
		// Placing on top of a belt is refused, while the cell above a stone block is accepted.
		assertFalse(Assembly.assemblynormal.c(world, 0, 65, 0));
		assertTrue(Assembly.assemblynormal.c(world, 0, 65, 1));
	}

	@Test
	public void aChestStacksOntoItsMatchingStackOverflowsAndFillsItsOtherHalf()
	{
		aab world = Game.world();
		Game.place(world, 0, 64, 0, Assembly.assemblynormal, 90);
		world.c(1, 64, 0, apa.ay.cz);
		apy chest = (apy) world.r(1, 64, 0);
		// Slot 0 starts at 60, so 3 more make 63. The next 10 fill it to 64, and the other 9 go to
		// slot 1 with the same id.
		chest.a(0, new wm(apa.x, 60));
		stone(world, 0.5, 64.125, 0.5, 3);
		Game.tick(world, 3);
		assertEquals(63, chest.a(0).a);
		stone(world, 0.5, 64.125, 0.5, 10);
		Game.tick(world, 3);
		assertEquals(64, chest.a(0).a);
		assertEquals(9, chest.a(1).a);
		assertEquals(apa.x.cz, chest.a(1).c);
		// With slots 1 to 26 full and slot 0 at 64, the 5 stones must end up in slot 0 of the
		// chest added at x 2, with no entity left.
		for (int slot = 1; slot < 27; slot++)
			chest.a(slot, new wm(apa.B, 64));
		world.c(2, 64, 0, apa.ay.cz);
		stone(world, 0.5, 64.125, 0.5, 5);
		Game.tick(world, 3);
		assertEquals(5, ((apy) world.r(2, 64, 0)).a(0).a);
		assertTrue(world.entities.isEmpty());
	}

	@Test
	public void atItsEndABeltFillsADispenserAndSlowsDownBeforeAGap()
	{
		aab world = Game.world();
		Game.place(world, 0, 64, 0, Assembly.assemblynormal, 90);
		world.c(1, 64, 0, apa.T.cz);
		stone(world, 0.5, 64.125, 0.5, 2);
		Game.tick(world, 3);
		assertEquals(2, ((lt) world.r(1, 64, 0)).a(0).a);
		// Once the dispenser is removed, an item at x 0.6 gets item.x 0.2 while nothing is under
		// the next cell. It gets 0.4 once a block is set at (1, 63, 0).
		world.i(1, 64, 0);
		rh item = stone(world, 0.6, 64.125, 0.5, 1);
		Game.tick(world, 1);
		assertEquals(0.2, item.x, 1e-6);
		world.c(1, 63, 0, apa.x.cz);
		item = stone(world, 0.6, 64.125, 0.5, 1);
		Game.tick(world, 1);
		assertEquals(0.4, item.x, 1e-6);
	}

	@Test
	public void itemsAndMobsFallThroughTheFallThroughBlock()
	{
		aab world = Game.world();
		// Both entities start at y 65 and should settle at v 64, the fall-through block's own
		// height, resting on the stone below it.
		world.c(0, 64, 0, Assembly.assemblytrans.cz);
		world.c(0, 63, 0, apa.x.cz);
		rh item = stone(world, 0.5, 65, 0.5, 1);
		qn pig = at(world, new qn(world), 0.5, 65, 0.5);
		Game.tick(world, 20);
		assertEquals(64, item.v, 1e-6);
		assertEquals(64, pig.v, 1e-6);
	}

	@Test
	public void aPropellerLiftsAnItemOntoTheBeltBesideItsColumn()
	{
		aab world = Game.world();
		// The propeller at y 64 and the block at y 70 bound a column. The belt at y 69 beside it
		// should carry all 3 stones into the chest at x 2 within 40 ticks.
		Game.place(world, 0, 64, 0, Assembly.assemblypropeller, 0);
		world.c(0, 70, 0, apa.x.cz);
		Game.place(world, 1, 69, 0, Assembly.assemblynormal, 90);
		world.c(2, 69, 0, apa.ay.cz);
		stone(world, 0.5, 65, 0.5, 3);
		Game.tick(world, 40);
		assertEquals(3, ((apy) world.r(2, 69, 0)).a(0).a);
	}

	@Test
	public void aPropellerKicksUpWhatIsOnItAndDoesNothingWhenPowered()
	{
		aab world = Game.world();
		Game.place(world, 0, 64, 0, Assembly.assemblypropeller, 0);
		rh item = stone(world, 0.5, 64.125, 0.5, 1);
		Game.tick(world, 1);
		// One tick on the unpowered propeller lifts item.y above 0.5. Once the block at x -1
		// powers it, the item settles back to v 64.125 and stays there.
		assertTrue(item.y > 0.5);
		world.c(-1, 64, 0, aab.REDSTONE_BLOCK);
		Game.tick(world, 60);
		assertEquals(64.125, item.v, 1e-6);
	}
}
