// Stand-in for Minecraft 1.5.2's InventoryCraftResult (obfuscated uj): one slot.
package unnamed;

public class uj extends InventoryTile
{
	public uj()
	{
		super(1);
	}
}
