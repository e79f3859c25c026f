// Stand-in for Minecraft 1.5.2's EntityPig (obfuscated qn).
package unnamed;

public class qn extends qh
{
	public qn(aab world)
	{
		super(world);
	}
}
