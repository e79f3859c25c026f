// Stand-in for Minecraft 1.5.2's TileEntityFurnace (obfuscated aqg): only its static fuel values.
package unnamed;

public class aqg extends aqp
{
	/** Ticks the stack burns: coal 1600, planks 300, a stick 100. */
	public static int a(wm stack)
	{
		if (stack == null)
			return 0;
		if (stack.c == 263)
			return 1600;
		if (stack.c == apa.B.cz)
			return 300;
		if (stack.c == 280)
			return 100;
		return 0;
	}

	public static boolean b(wm stack)
	{
		return a(stack) > 0;
	}
}
