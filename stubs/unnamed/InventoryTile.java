// Stand-in part of Minecraft 1.5.2: an inventory held in an array (the dispenser's tile entity, and the base of the chest's and the player's).
package unnamed;

public class InventoryTile extends aqp implements lt
{
	protected wm[] items;

	public InventoryTile(int size)
	{
		items = new wm[size];
	}

	public int j_()
	{
		return items.length;
	}

	public wm a(int slot)
	{
		return items[slot];
	}

	public wm a(int slot, int count)
	{
		if (items[slot] == null)
			return null;
		wm taken;
		if (items[slot].a <= count)
		{
			taken = items[slot];
			items[slot] = null;
		}
		else
		{
			taken = items[slot].a(count);
			if (items[slot].a == 0)
				items[slot] = null;
		}
		k_();
		return taken;
	}

	public void a(int slot, wm stack)
	{
		items[slot] = stack;
		k_();
	}

	public boolean a(sq player)
	{
		return player.e(l + 0.5, m + 0.5, n + 0.5) <= 64;
	}

	public void f() { }

	public void g() { }
}
