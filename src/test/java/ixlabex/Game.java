package ixlabex;

import cpw.mods.fml.common.Loader;

import unnamed.aab;
import unnamed.apa;
import unnamed.rh;
import unnamed.sq;
import unnamed.wm;

/** Plays the game's part for the tests: the mod loaded once through the FML stand-in, a world, a player's placing. */
class Game
{
	/**
	 * Loading happens once per JVM. A failure becomes IllegalStateException, so every test class
	 * that uses Game fails at class init.
	 */
	static
	{
		try
		{
			Loader.load(Assembly.class);
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}

	static aab world()
	{
		return new aab();
	}

	/** Places the block as a player looking along that yaw: 0 north, 90 east, 180 south, 270 west. */
	static sq place(aab world, int x, int y, int z, apa block, float yaw)
	{
		sq player = new sq(world);
		// The yaw is set before the placement call, which reads it to set the facing.
		player.A = yaw;
		// The block is put in the world before its placement call, so that call finds itself in
		// place.
		world.c(x, y, z, block.cz);
		block.a(world, x, y, z, player, new wm(block, 1));
		return player;
	}

	static rh drop(aab world, double x, double y, double z, wm stack)
	{
		rh item = new rh(world, x, y, z, stack);
		world.d(item);
		return item;
	}

	static void tick(aab world, int ticks)
	{
		for (int i = 0; i < ticks; i++)
			world.tick();
	}
}
