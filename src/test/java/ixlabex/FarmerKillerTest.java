/*
 * Tests the farmer, which works on the column beneath it, and the killer, which gives fire to mobs
 * in the cell in front while powered. farm builds a column under a fresh farmer and ticks once,
 * and drops lists item entities as id x count. The killer tests cover its facing by placement and
 * by neighbours, its textures and block updates when power changes, and breaking it.
 */
package ixlabex;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.aab;
import unnamed.apa;
import unnamed.mp;
import unnamed.qn;
import unnamed.rh;
import unnamed.sq;

public class FarmerKillerTest
{
	/** A farmer placed at y 64 on a column of blocks from y 63 down (the top one with that meta), after a tick. */
	private static aab farm(int meta, int... column)
	{
		aab world = Game.world();
		// column[0] goes at y 63 with the given meta, and each later id one block lower with meta
		// 0.
		for (int i = 0; i < column.length; i++)
			world.f(0, 63 - i, 0, column[i], i == 0 ? meta : 0, 3);
		Game.place(world, 0, 64, 0, Assembly.assemblyfarmer, 0);
		Game.tick(world, 1);
		return world;
	}

	private static String drops(aab world)
	{
		String s = "";
		for (mp e : world.entities)
			if (e instanceof rh)
				s += ((rh) e).d().c + "x" + ((rh) e).d().a + " ";
		return s.trim();
	}

	private static qn pig(aab world, double x, double z)
	{
		qn pig = new qn(world);
		pig.b(x, 64, z);
		world.d(pig);
		return pig;
	}

	@Test
	public void aFarmerOnRipeWheatHarvestsItAndReplants()
	{
		// Meta 7 on apa.aD is harvested: the block stays with meta 1, and one item of id 296
		// drops.
		aab world = farm(7, apa.aD.cz);
		assertEquals(apa.aD.cz, world.a(0, 63, 0));
		assertEquals(1, world.h(0, 63, 0));
		assertEquals("296x1", drops(world));
	}

	@Test
	public void theFarmerHarvestsEachCropKind()
	{
		// Pairs of the block id placed and the item id dropped. Each block is removed whole and
		// drops one item.
		int[][] whole = {{39, 39}, {40, 40}, {103, 360}, {86, 86}, {81, 81}};
		for (int[] crop : whole)
		{
			aab world = farm(0, crop[0]);
			assertEquals(0, world.a(0, 63, 0));
			assertEquals(crop[1] + "x1", drops(world));
		}
		// Of three stacked id 83 blocks, the bottom one stays and the two above drop 2 of id 338.
		// Of two, only the top one goes.
		aab three = farm(0, 83, 83, 83);
		assertEquals("338x2", drops(three));
		assertEquals(0, three.a(0, 62, 0));
		assertEquals(83, three.a(0, 61, 0));
		aab two = farm(0, 83, 83);
		assertEquals("338x1", drops(two));
		assertEquals(0, two.a(0, 63, 0));
		assertEquals(83, two.a(0, 62, 0));
		// At meta 6, apa.aD is left as it is and nothing drops.
		aab green = farm(6, apa.aD.cz);
		assertEquals(6, green.h(0, 63, 0));
		assertEquals("", drops(green));
	}

	@Test
	public void aPoweredKillerBurnsTheMobInFrontAndSparesPlayers()
	{
		final int[] marks = {0};
		aab world = new aab()
		{
			// Overriding j counts its calls; the test expects one call per change of power.
			public void j(int x, int y, int z)
			{
				marks[0]++;
			}
		};
		Game.place(world, 0, 64, 0, Assembly.killer, 90);
		BlockAssemblyKiller killer = (BlockAssemblyKiller) Assembly.killer;
		qn pig = pig(world, 1.5, 0.5);
		sq player = new sq(world);
		player.b(1.5, 64, 0.5);
		world.d(player);
		world.c(0, 65, 0, aab.REDSTONE_BLOCK);
		Game.tick(world, 1);
		assertEquals(300, pig.fire);
		assertEquals(0, player.fire);
		// While powered, side 5 (the front for facing 90) shows ontexture and side 4 shows
		// sidetexture. Unpowered, the front goes back to offtexture.
		assertSame(killer.ontexture, killer.b_(world, 0, 64, 0, 5));
		assertSame(killer.sidetexture, killer.b_(world, 0, 64, 0, 4));
		assertEquals(1, marks[0]);
		world.i(0, 65, 0);
		Game.tick(world, 1);
		assertSame(killer.offtexture, killer.b_(world, 0, 64, 0, 5));
		assertEquals(2, marks[0]);
	}

	@Test
	public void theKillerBurnsOnlyInTheCellItsPlacerFacesItTo()
	{
		// Each row is an angle, the expected value and the front offset (dx, dz). A pig in front
		// burns; one behind does not.
		int[][] facings = {{0, 2, 0, -1}, {90, 5, 1, 0}, {180, 3, 0, 1}, {270, 4, -1, 0}};
		for (int[] f : facings)
		{
			aab world = Game.world();
			Game.place(world, 0, 64, 0, Assembly.killer, f[0]);
			world.c(0, 65, 0, aab.REDSTONE_BLOCK);
			qn front = pig(world, f[2] + 0.5, f[3] + 0.5);
			qn back = pig(world, 0.5 - f[2], 0.5 - f[3]);
			Game.tick(world, 1);
			assertEquals(f[1], world.h(0, 64, 0));
			assertEquals(300, front.fire);
			assertEquals(0, back.fire);
		}
	}

	@Test
	public void aKillerSetByItselfFacesAwayFromASolidNeighbour()
	{
		// Each row is a neighbour offset (dx, dz) and the expected value. With no neighbour, or
		// one at z -1, the value is 3. Each other value is the facing that, by the placement table
		// above, points away from that neighbour.
		int[][] sides = {{0, 0, 3}, {0, -1, 3}, {0, 1, 2}, {-1, 0, 5}, {1, 0, 4}};
		for (int[] s : sides)
		{
			aab world = Game.world();
			if (s[0] != 0 || s[1] != 0)
				world.c(s[0], 64, s[1], apa.x.cz);
			world.c(0, 64, 0, Assembly.killer.cz);
			assertEquals(s[2], world.h(0, 64, 0));
		}
	}

	@Test
	public void aBrokenKillerDropsItself()
	{
		aab world = Game.world();
		// The breaker facing 0 breaks the cell behind it at z 1, and the killer there leaves one
		// item of its own id.
		Game.place(world, 0, 64, 0, Assembly.assemblybreaker, 0);
		Game.place(world, 0, 64, 1, Assembly.killer, 0);
		Game.tick(world, 1);
		assertEquals(0, world.a(0, 64, 1));
		assertEquals(Assembly.killer.cz + "x1", drops(world));
	}
}
