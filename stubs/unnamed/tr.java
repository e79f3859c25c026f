// Stand-in for Minecraft 1.5.2's InventoryCrafting (obfuscated tr): a grid that tells its container of each set and decrease.
package unnamed;

public class tr extends InventoryTile
{
	private final tj container;
	private final int width;

	public tr(tj container, int width, int height)
	{
		super(width * height);
		this.container = container;
		this.width = width;
	}

	/** The stack at column x, row y. */
	public wm b(int x, int y)
	{
		return x >= 0 && x < width ? a(x + y * width) : null;
	}

	@Override
	public wm a(int slot, int count)
	{
		wm taken = super.a(slot, count);
		container.a(this);
		return taken;
	}

	@Override
	public void a(int slot, wm stack)
	{
		super.a(slot, stack);
		container.a(this);
	}

	/** onInventoryChanged: the grid has told its container from the set and the decrease already. */
	@Override
	public void k_() { }
}
