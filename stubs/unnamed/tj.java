// Stand-in for Minecraft 1.5.2's Container (obfuscated tj).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class tj
{
	/** the stacks last sent to the listeners */
	public List b = new ArrayList();
	/** the slots */
	public List c = new ArrayList();
	/** the listeners */
	protected List e = new ArrayList();

	protected ul a(ul slot)
	{
		c.add(slot);
		b.add(null);
		return slot;
	}

	public void a(tp listener)
	{
		e.add(listener);
		for (int i = 0; i < c.size(); i++)
			listener.a(this, i, ((ul) c.get(i)).c());
	}

	/** detectAndSendChanges */
	public void b()
	{
		for (int i = 0; i < c.size(); i++)
		{
			wm current = ((ul) c.get(i)).c();
			if (!wm.b((wm) b.get(i), current))
			{
				b.set(i, current == null ? null : current.m());
				for (Object listener : e)
					((tp) listener).a(this, i, current);
			}
		}
	}

	/** updateProgressBar: a value from the server. */
	public void b(int index, int value) { }

	/** onCraftMatrixChanged */
	public void a(lt inventory) { }

	/** onContainerClosed */
	public void b(sq player) { }

	public abstract boolean a(sq player);

	/** transferStackInSlot (shift-click) */
	public wm b(sq player, int index)
	{
		return null;
	}

	/** Merges the stack into the slots from start up to end: onto the same items first, then into an empty slot. */
	protected boolean a(wm stack, int start, int end, boolean backwards)
	{
		boolean moved = false;
		for (int pass = 0; pass < 2 && stack.a > 0; pass++)
		{
			for (int n = 0; n < end - start && stack.a > 0; n++)
			{
				ul slot = (ul) c.get(backwards ? end - 1 - n : start + n);
				wm held = slot.c();
				if (pass == 0 && held != null && held.a(stack) && held.a < held.e())
				{
					int add = Math.min(stack.a, held.e() - held.a);
					held.a += add;
					stack.a -= add;
					slot.e();
					moved = true;
				}
				else if (pass == 1 && held == null)
				{
					slot.c(stack.a(stack.a));
					stack.a = 0;
					moved = true;
				}
			}
		}
		return moved;
	}
}
