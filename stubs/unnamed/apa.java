// Stand-in for Minecraft 1.5.2's Block (obfuscated apa).
package unnamed;

import java.util.Random;

import net.minecraftforge.common.ForgeDirection;

public class apa
{
	public static final apa[] r = new apa[4096];
	public static final boolean[] s = new boolean[4096];

	public static final apa x = new apa(1, aif.e);
	public static final apa B = new apa(5, aif.e);
	public static final apa D = new apa(7, aif.e);
	public static final apa T = new akz(23, aif.e) { public aqp b(aab world) { return new InventoryTile(9); } };
	public static final alh aj = new alh(39);
	public static final alh ak = new alh(40);
	public static final apa at = new apa(49, aif.e);
	public static final apa ay = new akz(54, aif.e) { public aqp b(aab world) { return new apy(); } };
	public static final apa aD = new apa(59, aif.e);
	public static final apa aZ = new apa(81, aif.e);
	public static final apa bb = new apa(83, aif.e);
	public static final apa be = new apa(86, aif.e);
	public static final apa bv = new apa(103, aif.e);

	static
	{
		new apa(4, aif.e); // cobblestone
		new apa(15, aif.e); // iron ore
		new apa(17, aif.e); // log
		new apa(aab.REDSTONE_BLOCK, aif.e);
	}

	public final int cz;
	public lx cQ;
	private double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;

	public apa(int id, aif material)
	{
		cz = id;
		r[id] = this;
		s[id] = c();
		if (id < 256 && wk.f[id] == null)
			new wk(id);
	}

	/**
	 * The tab is not stored here; the game's block keeps it for the creative menu.
	 */
	public apa a(ve tab) { return this; }

	/**
	 * Hardness is dropped here; the game's block keeps it for breaking time.
	 */
	public apa a(float hardness) { return this; }

	public void a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
	{
		this.minX = minX; this.minY = minY; this.minZ = minZ;
		this.maxX = maxX; this.maxY = maxY; this.maxZ = maxZ;
	}

	/** Registers the block's icons; vanilla blocks have no textures in the stand-in. */
	public void a(ly icons) { cQ = null; }

	public lx a(int side, int meta) { return cQ; }

	public lx m(int side) { return a(side, 0); }

	public lx b_(aak world, int x, int y, int z, int side) { return a(side, world.h(x, y, z)); }

	public boolean a_(aak world, int x, int y, int z, int side) { return true; }

	public boolean b() { return true; }

	public boolean c() { return true; }

	public int d() { return 0; }

	public boolean m() { return true; }

	/**
	 * Only air is free here; the game's block also allows replaceable blocks like tall grass.
	 */
	public boolean c(aab world, int x, int y, int z) { return world.a(x, y, z) == 0; }

	public aqx b(aab world, int x, int y, int z) { return aqx.a(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ); }

	public aqx c_(aab world, int x, int y, int z) { return b(world, x, y, z); }

	/** onBlockAdded */
	public void a(aab world, int x, int y, int z) { }

	/** breakBlock; the world drops the tile entity afterwards */
	public void a(aab world, int x, int y, int z, int id, int meta) { }

	public void a(aab world, int x, int y, int z, mp entity) { }

	public void a(aab world, int x, int y, int z, ng placer, wm stack) { }

	public boolean a(aab world, int x, int y, int z, sq player, int side, float hx, float hy, float hz) { return false; }

	public void a(aab world, int x, int y, int z, Random random) { }

	public void b(aab world, int x, int y, int z, Random random) { }

	public int a(int meta, Random random, int fortune) { return cz; }

	public int a(Random random) { return 1; }

	public int a(int meta) { return 0; }

	public boolean isBlockNormalCube(aab world, int x, int y, int z) { return c() && b(); }

	public boolean isBlockSolidOnSide(aab world, int x, int y, int z, ForgeDirection side) { return isBlockNormalCube(world, x, y, z); }
}
