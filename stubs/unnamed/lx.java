// Stand-in for Minecraft 1.5.2's Icon (obfuscated lx).
package unnamed;

public class lx
{
	public final String name;

	public lx(String name)
	{
		this.name = name;
	}
}
