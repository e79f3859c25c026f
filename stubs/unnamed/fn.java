// Stand-in for Minecraft 1.5.2's Packet132TileEntityData (obfuscated fn): a tile entity's NBT for the client.
package unnamed;

public class fn extends ei
{
	public final bs e;

	public fn(int x, int y, int z, int action, bs nbt)
	{
		e = nbt;
	}
}
