// Stand-in for Minecraft 1.5.2's EntityItem (obfuscated rh).
package unnamed;

public class rh extends mp
{
	public int a;
	public int b;
	public float c;
	private final wm stack;

	public rh(aab world, double x, double y, double z, wm stack)
	{
		super(world);
		// No random spin or push, unlike Minecraft.
		b(x, y, z);
		this.stack = stack;
	}

	public wm d()
	{
		return stack;
	}
}
