// Stand-in for Minecraft 1.5.2's EntityAnimal (obfuscated qh).
package unnamed;

public class qh extends ng
{
	public qh(aab world)
	{
		super(world);
	}
}
