// Stand-in for Minecraft 1.5.2's MathHelper (obfuscated kx).
package unnamed;

public class kx
{
	public static int c(double value)
	{
		return (int) Math.floor(value);
	}
}
