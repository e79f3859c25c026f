// Stand-in for Minecraft 1.5.2's FurnaceRecipes (obfuscated yg), with Forge's getSmeltingResult: a few of 1.5.2's.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class yg
{
	private static final yg instance = new yg();
	private final Map<Integer, wm> results = new HashMap<Integer, wm>();

	private yg()
	{
		results.put(15, new wm(265, 1, 0)); // iron ore to iron ingot
		results.put(4, new wm(apa.x, 1)); // cobblestone to stone
		results.put(17, new wm(263, 1, 1)); // log to charcoal
	}

	public static yg a()
	{
		return instance;
	}

	public wm b(int id)
	{
		return results.get(id);
	}

	public wm getSmeltingResult(wm stack)
	{
		// Ignores damage, which Forge also matches.
		return stack == null ? null : b(stack.c);
	}
}
