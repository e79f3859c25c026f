// Stand-in for Minecraft 1.5.2's InventoryPlayer (obfuscated so): slots 0-8 the hotbar, 9-35 the rest.
package unnamed;

public class so extends InventoryTile
{
	public final sq d;
	public int currentItem;

	public so(sq player)
	{
		// Minecraft adds four armor slots.
		super(36);
		d = player;
	}
}
