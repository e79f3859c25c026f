// Stand-in for Minecraft 1.5.2's TileEntity (obfuscated aqp), with Forge's onDataPacket.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class aqp
{
	private static final Map<String, Class> byName = new HashMap<String, Class>();
	private static final Map<Class, String> names = new HashMap<Class, String>();

	public aab k;
	public int l, m, n;
	/** invalid: removed from the world */
	protected boolean o;

	/** Registers the name the tile entity class is saved under. */
	public static void a(Class type, String name)
	{
		byName.put(name, type);
		names.put(type, name);
	}

	/** Creates a tile entity from its saved form. */
	public static aqp c(bs nbt)
	{
		try
		{
			aqp tile = (aqp) byName.get(nbt.i("id")).newInstance();
			tile.a(nbt);
			return tile;
		}
		catch (Exception e)
		{
			throw new IllegalStateException("Can't load tile entity " + nbt.i("id"), e);
		}
	}

	/** update, each tick */
	public void h() { }

	public void a(bs nbt)
	{
		l = nbt.e("x");
		m = nbt.e("y");
		n = nbt.e("z");
	}

	public void b(bs nbt)
	{
		String name = names.get(getClass());
		if (name == null)
			throw new IllegalStateException(getClass() + " is missing a mapping");
		nbt.a("id", name);
		nbt.a("x", l);
		nbt.a("y", m);
		nbt.a("z", n);
	}

	/** onInventoryChanged: nothing to save here. */
	public void k_() { }

	public void w_()
	{
		o = true;
	}

	public void s()
	{
		o = false;
	}

	/** updateContainingBlockInfo: nothing is cached here. */
	public void i() { }

	public ei m()
	{
		return null;
	}

	public void onDataPacket(cg net, fn packet) { }
}
