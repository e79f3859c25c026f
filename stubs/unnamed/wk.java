// Stand-in for Minecraft 1.5.2's Item (obfuscated wk), with Forge's isRepairable; blocks get their item by id.
package unnamed;

public class wk
{
	public static final wk[] f = new wk[32000];

	public static final wk k = new wk(260);
	public static final wk T = new wk(295);
	public static final wk U = new wk(296);
	public static final wk au = new wk(322);
	public static final wk aK = new wk(338);
	public static final wk bg = new wk(360);

	static
	{
		new wk(263); // coal, charcoal at damage 1
		new wk(265); // iron ingot
		new wk(280); // stick
		new wk(257).maxStack(1).maxDamage(250); // iron pickaxe
	}

	public final int cp;
	int maxStack = 64;
	private int maxDamage;

	public wk(int id)
	{
		cp = id;
		f[id] = this;
	}

	private wk maxStack(int size)
	{
		maxStack = size;
		return this;
	}

	private wk maxDamage(int damage)
	{
		maxDamage = damage;
		return this;
	}

	public int n()
	{
		return maxDamage;
	}

	public boolean isRepairable()
	{
		return maxDamage > 0;
	}

	/** The metadata a block item places. */
	public int a(int damage)
	{
		return damage;
	}
}
