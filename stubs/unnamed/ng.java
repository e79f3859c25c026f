// Stand-in for Minecraft 1.5.2's EntityLiving (obfuscated ng).
package unnamed;

public class ng extends mp
{
	public boolean bG;
	public float aO, aP;
	public int health = 10;

	public ng(aab world)
	{
		super(world);
		width = 0.9F;
		height = 0.9F;
	}

	/** Hurts the entity; it dies when its health is gone. */
	public boolean a(mg source, int amount)
	{
		health -= amount;
		if (health <= 0)
			w();
		return true;
	}
}
