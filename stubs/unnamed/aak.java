// Stand-in for Minecraft 1.5.2's IBlockAccess (obfuscated aak): a read view of a world.
package unnamed;

public interface aak
{
	int h(int x, int y, int z);

	aqp r(int x, int y, int z);
}
