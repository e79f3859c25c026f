// Stand-in for Minecraft 1.5.2's Entity (obfuscated mp).
package unnamed;

public class mp
{
	private static int nextId;

	public final int k = nextId++;
	public aab q;
	public double u, v, w;
	public double x, y, z;
	public float A;
	public boolean G, H, M;
	public int fire;
	protected float width = 0.25F, height = 0.25F;
	protected boolean sneaking;

	public mp(aab world)
	{
		q = world;
	}

	public void w()
	{
		M = true;
	}

	public void b(double x, double y, double z)
	{
		u = x;
		v = y;
		w = z;
	}

	public void d(double x, double y, double z)
	{
		this.x += x;
		this.y += y;
		this.z += z;
	}

	/** Sets the entity on fire for that many seconds. */
	public void d(int seconds)
	{
		fire = Math.max(fire, seconds * 20);
	}

	public boolean ag()
	{
		return sneaking;
	}

	public aqx box()
	{
		return aqx.a(u - width / 2, v, w - width / 2, u + width / 2, v + height, w + width / 2);
	}

	private aqx blockBox(int i, int j, int l)
	{
		apa block = apa.r[q.a(i, j, l)];
		return block == null ? null : block.b(q, i, j, l);
	}

	/**
	 * The host's plain physics: gravity; the move, stopped by the side of a collision box, under one going up
	 * and on the top of one; drag; then the callback of the block in its cell.
	 */
	void move()
	{
		y -= 0.04;
		G = H = false;
		// Checks one cell per step, unlike Minecraft, which tests every box the move crosses.
		int i = kx.c(u + x), l = kx.c(w + z);
		aqx box = blockBox(i, kx.c(v), l);
		if ((i != kx.c(u) || l != kx.c(w)) && box != null && v >= box.minY && v < box.maxY)
		{
			x = z = 0;
			G = true;
		}
		double top = v + height;
		b(u + x, v + y, w + z);
		i = kx.c(u);
		l = kx.c(w);
		for (int j = kx.c(top); y > 0 && j <= kx.c(v + height); j++)
		{
			box = blockBox(i, j, l);
			if (box != null && top <= box.minY && v + height > box.minY)
			{
				v = box.minY - height;
				y = 0;
				H = true;
			}
		}
		box = blockBox(i, kx.c(v), l);
		if (box != null && v < box.maxY && v >= box.minY)
		{
			v = box.maxY;
			y = 0;
			H = true;
		}
		x *= 0.98;
		y *= 0.98;
		z *= 0.98;
		int j = kx.c(v);
		apa block = apa.r[q.a(i, j, l)];
		if (block != null)
			block.a(q, i, j, l, this);
	}
}
