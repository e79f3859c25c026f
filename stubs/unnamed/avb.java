// Stand-in for Minecraft 1.5.2's RenderHelper (obfuscated avb): nothing renders here.
package unnamed;

public class avb
{
	public static void a() { }

	public static void c() { }
}
