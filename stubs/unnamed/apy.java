// Stand-in for Minecraft 1.5.2's TileEntityChest (obfuscated apy): 27 slots.
package unnamed;

public class apy extends InventoryTile
{
	public apy()
	{
		super(27);
	}
}
