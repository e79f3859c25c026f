// Stand-in for Minecraft 1.5.2's BlockContainer (obfuscated akz): a block with a tile entity.
package unnamed;

public abstract class akz extends apa
{
	protected akz(int id, aif material)
	{
		super(id, material);
	}

	public abstract aqp b(aab world);

	@Override
	public void a(aab world, int x, int y, int z)
	{
		world.a(x, y, z, b(world));
	}
}
