// Stand-in for Minecraft 1.5.2's Slot (obfuscated ul).
package unnamed;

public class ul
{
	public final lt inventory;
	public final int index;

	/**
	 * Minecraft keeps x and y; this drops them.
	 */
	public ul(lt inventory, int index, int x, int y)
	{
		this.inventory = inventory;
		this.index = index;
	}

	public wm c()
	{
		return inventory.a(index);
	}

	public boolean d()
	{
		return c() != null;
	}

	public void c(wm stack)
	{
		inventory.a(index, stack);
		e();
	}

	public void e()
	{
		inventory.k_();
	}

	/** onSlotChange: the difference is what was crafted; nothing counts it here. */
	public void a(wm now, wm before) { }

	/** onPickupFromSlot */
	public void a(sq player, wm stack)
	{
		e();
	}
}
