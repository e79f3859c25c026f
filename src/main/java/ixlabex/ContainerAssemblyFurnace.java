/*
 * Builds a fixed list of 39 entries over the tile entity and the player inventory, then keeps
 * three furnace fields in step with every listener in e. The numbers 0, 1 and 2 stand for
 * furnaceCookTime, furnaceBurnTime and currentItemBurnTime in both directions: a(tp) and b() send
 * values under those numbers, and b(int, int) writes a received value back into the same field.
 * b() compares each field against its last* copy, so a value is only sent again after it changes.
 * b(sq, int) moves a stack between the index ranges 0-2, 3-29 and 30-38 laid down in the
 * constructor.
 */
package ixlabex;

import unnamed.aqg;
import unnamed.so;
import unnamed.sq;
import unnamed.tj;
import unnamed.tp;
import unnamed.tx;
import unnamed.ul;
import unnamed.wm;
import unnamed.yg;

public class ContainerAssemblyFurnace extends tj
{
    private TileEntityAssemblyFurnace furnace;

    /**
     * The values as of the end of the last b() call; a(tp) does not read them.
     */
    private int lastCookTime = 0;
    private int lastBurnTime = 0;
    private int lastItemBurnTime = 0;


    public ContainerAssemblyFurnace(so inventoryplayer, TileEntityAssemblyFurnace tileentity)
    {
        furnace = tileentity;
        a(new ul(tileentity, 0, 56, 17));
        a(new ul(tileentity, 1, 56, 53));
        a(new tx(inventoryplayer.d, tileentity, 2, 116, 35));

        // Player indices 9 to 35 become entries 3 to 29 in rows of nine; for i = 1, j = 2 the
        // index is 2 + 9 + 9 = 20 and the other two arguments are 44 and 102.
        for (int i = 0; i < 3; i++)
        {
            for (int j = 0; j < 9; j++)
            {
                a(new ul(inventoryplayer, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        // Player indices 0 to 8 become entries 30 to 38, all sharing the last argument 142.
        for (int i = 0; i < 9; i++)
        {
            a(new ul(inventoryplayer, i, 8 + i * 18, 142));
        }
    }

    public void a(tp par1ICrafting)
    {
        super.a(par1ICrafting);
        // Sends all three current values without checking the last* copies, so a newly added
        // listener starts in step.
        par1ICrafting.a(this, 0, furnace.furnaceCookTime);
        par1ICrafting.a(this, 1, furnace.furnaceBurnTime);
        par1ICrafting.a(this, 2, furnace.currentItemBurnTime);
    }

    public void b()
    {
        super.b();

        // The last* copies are updated only after the loop, so every listener gets a changed
        // value, not just the first one.
        for (int i = 0; i < e.size(); i++)
        {
            tp icrafting = (tp)e.get(i);

            if (lastCookTime != furnace.furnaceCookTime)
            {
                icrafting.a(this, 0, furnace.furnaceCookTime);
            }

            if (lastBurnTime != furnace.furnaceBurnTime)
            {
                icrafting.a(this, 1, furnace.furnaceBurnTime);
            }

            if (lastItemBurnTime != furnace.currentItemBurnTime)
            {
                icrafting.a(this, 2, furnace.currentItemBurnTime);
            }
        }

        lastCookTime = furnace.furnaceCookTime;
        lastBurnTime = furnace.furnaceBurnTime;
        lastItemBurnTime = furnace.currentItemBurnTime;
    }

    /**
     * Reverse of the numbering used when sending; an index other than 0, 1 or 2 is ignored.
     */
    public void b(int i, int j)
    {
        if (i == 0)
        {
            furnace.furnaceCookTime = j;
        }

        if (i == 1)
        {
            furnace.furnaceBurnTime = j;
        }

        if (i == 2)
        {
            furnace.currentItemBurnTime = j;
        }
    }

    public boolean a(sq entityplayer)
    {
        return furnace.a(entityplayer);
    }

    /**
     * Returns the m() result taken before the move, or null when the move could not happen or the
     * count did not change.
     */
    public wm b(sq player, int slotIndex)
    {
        wm itemstack = null;
        ul slot = (ul)c.get(slotIndex);

        if (slot != null && slot.d())
        {
            wm itemstack1 = slot.c();
            itemstack = itemstack1.m();

            // Entry 2 goes into the player entries 3-38, tried with the last flag true; slot.a is
            // then given the stack after and before the move.
            if (slotIndex == 2)
            {
                if (!a(itemstack1, 3, 39, true))
                {
                    return null;
                }

                slot.a(itemstack1, itemstack);
            }
            else if (slotIndex != 1 && slotIndex != 0)
            {
                // Player entries are routed by content: a stack with a non-null getSmeltingResult
                // goes to entry 0, one passing aqg.b goes to entry 1, and any other stack moves
                // between the ranges 3-29 and 30-38.
                if (yg.a().getSmeltingResult(itemstack1) != null)
                {
                    if (!a(itemstack1, 0, 1, false))
                    {
                        return null;
                    }
                }
                else if (aqg.b(itemstack1))
                {
                    if (!a(itemstack1, 1, 2, false))
                    {
                        return null;
                    }
                }
                else if (slotIndex >= 3 && slotIndex < 30)
                {
                    if (!a(itemstack1, 30, 39, false))
                    {
                        return null;
                    }
                }
                else if (slotIndex >= 30 && slotIndex < 39 && !a(itemstack1, 3, 30, false))
                {
                    return null;
                }
            }
            else if (!a(itemstack1, 3, 39, false))
            {
                return null;
            }

            // A count of zero after the move empties the entry with c(null); otherwise e() is
            // called on it.
            if (itemstack1.a == 0)
            {
                slot.c((wm)null);
            }
            else
            {
                slot.e();
            }

            // An unchanged count means nothing moved, so null is returned before slot.a(player,
            // ...) runs.
            if (itemstack1.a == itemstack.a)
            {
                return null;
            }

            slot.a(player, itemstack1);
        }

        return itemstack;
    }
}
