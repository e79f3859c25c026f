// Stand-in for Minecraft 1.5.2's SlotFurnace (obfuscated tx): the output slot.
package unnamed;

public class tx extends ul
{
	public tx(sq player, lt inventory, int index, int x, int y)
	{
		// Ignores the player; Minecraft keeps it for experience.
		super(inventory, index, x, y);
	}
}
