// Stand-in for Minecraft 1.5.2's ItemStack (obfuscated wm).
package unnamed;

public class wm
{
	public int c;
	public int a;
	private int damage;
	private bs tag;

	public wm(int id, int size, int damage)
	{
		c = id;
		a = size;
		this.damage = damage;
	}

	public wm(wk item, int size)
	{
		this(item.cp, size, 0);
	}

	public wm(wk item, int size, int damage)
	{
		this(item.cp, size, damage);
	}

	public wm(apa block, int size)
	{
		this(block.cz, size, 0);
	}

	public static wm a(bs nbt)
	{
		// The game's loader gives null when the id names no item; this stub always returns a
		// stack.
		wm stack = new wm(nbt.d("id"), nbt.c("Count"), nbt.d("Damage"));
		if (nbt.b("tag"))
			stack.tag = nbt.l("tag");
		return stack;
	}

	public bs b(bs nbt)
	{
		nbt.a("id", (short) c);
		nbt.a("Count", (byte) a);
		nbt.a("Damage", (short) damage);
		if (tag != null)
			nbt.a("tag", tag);
		return nbt;
	}

	public wk b()
	{
		return wk.f[c];
	}

	public int k()
	{
		return damage;
	}

	public int j()
	{
		return damage;
	}

	public void b(int damage)
	{
		this.damage = damage;
	}

	public int e()
	{
		return b() == null ? 64 : b().maxStack;
	}

	/** Splits count items off this stack. */
	public wm a(int count)
	{
		a -= count;
		wm split = new wm(c, count, damage);
		if (tag != null)
			split.tag = tag.b();
		return split;
	}

	public wm m()
	{
		wm copy = new wm(c, a, damage);
		if (tag != null)
			copy.tag = tag.b();
		return copy;
	}

	/** Same item and damage. */
	public boolean a(wm other)
	{
		return other != null && c == other.c && damage == other.damage;
	}

	public static boolean b(wm first, wm second)
	{
		if (first == null || second == null)
			return first == second;
		return first.a(second) && first.a == second.a && (first.tag == null ? second.tag == null : first.tag.equals(second.tag));
	}

	public boolean p()
	{
		return tag != null;
	}

	public bs q()
	{
		return tag;
	}

	public void d(bs tag)
	{
		this.tag = tag;
	}

	public String toString()
	{
		// Shows the id here, not the item's name as the game does.
		return a + " x " + c + " @ " + damage;
	}
}
