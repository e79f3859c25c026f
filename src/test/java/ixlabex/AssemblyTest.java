package ixlabex;

import static org.junit.Assert.*;

import org.junit.Test;

import unnamed.aab;
import unnamed.apa;
import unnamed.apy;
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
		assertEquals(5, world.h(0, 64, 0));
		wm stored = ((apy) world.r(1, 64, 0)).a(0);
		assertEquals(apa.x.cz, stored.c);
		assertEquals(3, stored.a);
		assertTrue(world.entities.isEmpty());
	}
}
