// Stand-in for Minecraft 1.5.2's IRecipe (obfuscated ym).
package unnamed;

public interface ym
{
	boolean a(tr grid, aab world);

	wm a(tr grid);
}
