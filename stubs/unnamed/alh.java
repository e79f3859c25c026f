// Stand-in for Minecraft 1.5.2's BlockFlower (obfuscated alh); the mushrooms are of it.
package unnamed;

public class alh extends apa
{
	public alh(int id)
	{
		super(id, aif.e);
	}
}
