// The example stands for the game's launcher: it loads the mod through the FML stand-in, builds a world and runs it.
import cpw.mods.fml.common.Loader;

import ixlabex.Assembly;
import unnamed.aab;
import unnamed.apa;
import unnamed.apy;
import unnamed.rh;
import unnamed.wm;

public class Example
{
	public static void main(String[] args) throws Exception
	{
		Loader.load(Assembly.class);
		aab world = new aab();
		// three belts in a line facing east (+x), a chest in front of the last one
		for (int x = 0; x < 3; x++)
			world.f(x, 64, 0, Assembly.assemblynormal.cz, 5, 3);
		world.c(3, 64, 0, apa.ay.cz);
		wm[] stacks = {new wm(apa.x, 5), new wm(apa.B, 12), new wm(280, 3, 0)};
		for (wm stack : stacks)
		{
			System.out.println("dropped " + stack);
			world.d(new rh(world, 0.5, 64.5, 0.5, stack));
		}
		for (int tick = 0; tick < 100 && !world.entities.isEmpty(); tick++)
			world.tick();
		apy chest = (apy) world.r(3, 64, 0);
		for (int slot = 0; slot < chest.j_(); slot++)
			if (chest.a(slot) != null)
				System.out.println("chest slot " + slot + ": " + chest.a(slot));
	}
}
