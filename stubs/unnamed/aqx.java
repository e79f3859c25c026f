// Stand-in for Minecraft 1.5.2's AxisAlignedBB (obfuscated aqx).
package unnamed;

public class aqx
{
	public double minX, minY, minZ, maxX, maxY, maxZ;

	public static aqx a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		aqx box = new aqx();
		box.minX = minX; box.minY = minY; box.minZ = minZ;
		box.maxX = maxX; box.maxY = maxY; box.maxZ = maxZ;
		return box;
	}

	/** Moves the box by the offset. */
	public aqx d(double dx, double dy, double dz)
	{
		minX += dx; minY += dy; minZ += dz;
		maxX += dx; maxY += dy; maxZ += dz;
		return this;
	}

	public boolean intersects(aqx other)
	{
		return other.maxX > minX && other.minX < maxX && other.maxY > minY && other.minY < maxY && other.maxZ > minZ && other.minZ < maxZ;
	}
}
