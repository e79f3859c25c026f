// Stand-in for Minecraft 1.5.2's World (obfuscated aab): blocks, metadata, tile entities, entities and a plain tick.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class aab implements aak
{
	public static final int REDSTONE_BLOCK = 152;

	public final boolean I;
	public final Random s = new Random();
	public final List<mp> entities = new ArrayList<mp>();
	private final Map<Long, int[]> blocks = new HashMap<Long, int[]>();
	private final Map<Long, aqp> tiles = new HashMap<Long, aqp>();

	/** A server world; new aab(true) is the client's. */
	public aab()
	{
		this(false);
	}

	public aab(boolean client)
	{
		I = client;
	}

	private static long key(int x, int y, int z)
	{
		return ((long) x & 0xFFFFFF) << 32 | ((long) z & 0xFFFFFF) << 8 | y;
	}

	public int a(int x, int y, int z)
	{
		int[] block = blocks.get(key(x, y, z));
		return y < 0 || y > 255 || block == null ? 0 : block[0];
	}

	public int h(int x, int y, int z)
	{
		int[] block = blocks.get(key(x, y, z));
		return y < 0 || y > 255 || block == null ? 0 : block[1];
	}

	public aqp r(int x, int y, int z)
	{
		return tiles.get(key(x, y, z));
	}

	/** Powered when a neighbour is a block of redstone. */
	public boolean C(int x, int y, int z)
	{
		// Only a neighbouring block of redstone gives power in this stub; the game's world also
		// takes power from wires, torches, levers and other sources.
		return a(x - 1, y, z) == REDSTONE_BLOCK || a(x + 1, y, z) == REDSTONE_BLOCK || a(x, y - 1, z) == REDSTONE_BLOCK
			|| a(x, y + 1, z) == REDSTONE_BLOCK || a(x, y, z - 1) == REDSTONE_BLOCK || a(x, y, z + 1) == REDSTONE_BLOCK;
	}

	public boolean c(int x, int y, int z, int id)
	{
		return f(x, y, z, id, 0, 3);
	}

	public boolean i(int x, int y, int z)
	{
		return c(x, y, z, 0);
	}

	/**
	 * The flags are ignored here: neighbours are not notified and nothing is sent to clients, as
	 * the game's world does when the flags ask.
	 */
	public boolean f(int x, int y, int z, int id, int meta, int flags)
	{
		if (y < 0 || y > 255)
			return false;
		int old = a(x, y, z);
		if (old == id)
			return b(x, y, z, meta, flags);
		if (old != 0 && apa.r[old] != null)
			apa.r[old].a(this, x, y, z, old, h(x, y, z));
		a(x, y, z, (aqp) null);
		if (id == 0)
			blocks.remove(key(x, y, z));
		else
			blocks.put(key(x, y, z), new int[] {id, meta});
		if (id != 0 && apa.r[id] != null)
			apa.r[id].a(this, x, y, z);
		return true;
	}

	public boolean b(int x, int y, int z, int meta, int flags)
	{
		int[] block = blocks.get(key(x, y, z));
		if (block == null)
			return false;
		block[1] = meta;
		return true;
	}

	public void a(int x, int y, int z, aqp tile)
	{
		aqp old = tiles.remove(key(x, y, z));
		if (old != null)
			old.w_();
		if (tile == null)
			return;
		tile.k = this;
		tile.l = x;
		tile.m = y;
		tile.n = z;
		tile.s();
		tiles.put(key(x, y, z), tile);
	}

	public boolean d(mp entity)
	{
		return entities.add(entity);
	}

	public List a(Class type, aqx box)
	{
		List list = new ArrayList();
		for (mp entity : entities)
			if (type.isInstance(entity) && !entity.M && entity.box().intersects(box))
				list.add(entity);
		return list;
	}

	/** markBlockForUpdate: nothing renders here. */
	public void j(int x, int y, int z) { }

	/** Sound and effect: nothing plays here. */
	public void e(int type, int x, int y, int z, int data) { }

	/** Particle: nothing renders here. */
	public void a(String name, double x, double y, double z, double mx, double my, double mz) { }

	/** One game tick: tile entities, then entities. */
	public void tick()
	{
		for (aqp tile : new ArrayList<aqp>(tiles.values()))
			if (!tile.o)
				tile.h();
		for (mp entity : new ArrayList<mp>(entities))
		{
			if (!entity.M)
				entity.move();
			if (entity.M || entity instanceof rh && ((rh) entity).d().a <= 0)
			{
				entity.M = true;
				entities.remove(entity);
			}
		}
	}
}
