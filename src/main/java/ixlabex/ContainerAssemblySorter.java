/*
 * Lays out numRows rows of nine entries over the sorter inventory, followed by 36 over the player
 * inventory, and mirrors the four-element tile.active array to listeners as 1 or 0 under the
 * numbers 0 to 3. Unlike the furnace container, b() sends all four values to every listener on
 * each call, whether they changed or not. On the receiving side, b(int, int) turns 1 into true and
 * any other value into false. The constructor calls f() on the sorter inventory, and b(sq) calls
 * g() on it.
 */
package ixlabex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.lt;
import unnamed.sq;
import unnamed.tj;
import unnamed.tp;
import unnamed.ul;
import unnamed.wm;

public class ContainerAssemblySorter extends tj {
    private lt lowerSorterInventory;
    private int numRows;
    TileEntityAssemblySorter tile;
    Boolean[] last;
    
    public ContainerAssemblySorter(lt playerInventory, lt sorterInventory, TileEntityAssemblySorter sorter) {
        lowerSorterInventory = sorterInventory;
        // Integer division, so 27 entries give 3 rows and any remainder under nine gets no
        // entries.
        numRows = sorterInventory.j_() / 9;
        tile = sorter;
        // The clone gives last its own array, so the writes in b(int, int) compare against a
        // separate copy.
        last = sorter.active.clone();
        sorterInventory.f();
        // Moves the player rows by 18 for each sorter row beyond four; three rows give -18, and
        // six rows give 36.
        int offsetY = (this.numRows - 4) * 18;
        int i;
        int j;
        for (i = 0; i < this.numRows; ++i) {
            for (j = 0; j < 9; ++j) {
                this.a(new ul(sorterInventory, j + i * 9, 8 + j * 18, 18 + i * 18));
            }
        }

        for (i = 0; i < 3; ++i) {
            for (j = 0; j < 9; ++j) {
                this.a(new ul(playerInventory, j + i * 9 + 9, 8 + j * 18, 103 + i * 18 + offsetY));
            }
        }

        for (i = 0; i < 9; ++i) {
            this.a(new ul(playerInventory, i, 8 + i * 18, 161 + offsetY));
        }
    }
    
    @SideOnly(Side.CLIENT)
    public void b(int index, int value) {
        boolean active = value == 1;
        // Only a value that differs from last is written into tile.active. An index past the end
        // of last throws ArrayIndexOutOfBoundsException.
        if(last[index]!=active) {
            tile.active[index] = active;
            last[index] = active;
        }
    }

    public void a(tp crafting)
    {
        super.a(crafting);
        crafting.a(this, 0, tile.active[0] ? 1 : 0);
        crafting.a(this, 1, tile.active[1] ? 1 : 0);
        crafting.a(this, 2, tile.active[2] ? 1 : 0);
        crafting.a(this, 3, tile.active[3] ? 1 : 0);
    }

    public void b()
    {
        super.b();

        for (int i = 0; i < this.e.size(); ++i)
        {
            tp icrafting = (tp)this.e.get(i);
            icrafting.a(this, 0, tile.active[0] ? 1 : 0);
            icrafting.a(this, 1, tile.active[1] ? 1 : 0);
            icrafting.a(this, 2, tile.active[2] ? 1 : 0);
            icrafting.a(this, 3, tile.active[3] ? 1 : 0);
        }
    }
    
    public boolean a(sq entityplayer)
    {
        return this.lowerSorterInventory.a(entityplayer);
    }
    
    public wm b(sq player, int slotIndex) {
        wm itemstack = null;
        ul slot = (ul)this.c.get(slotIndex);
        if (slot != null && slot.d())
        {
            wm itemstack1 = slot.c();
            itemstack = itemstack1.m();
            // Entries below numRows * 9 belong to the sorter and move to the player entries up to
            // c.size(), tried with the last flag true. Player entries move into the sorter range.
            if (slotIndex < this.numRows * 9)
            {
                if (!this.a(itemstack1, this.numRows * 9, this.c.size(), true))
                {
                    return null;
                }
            }
            else if (!this.a(itemstack1, 0, this.numRows * 9, false))
            {
                return null;
            }
            // A count of zero empties the entry; this method returns the copy even when nothing
            // moved.
            if (itemstack1.a == 0)
            {
                slot.c((wm)null);
            }
            else
            {
                slot.e();
            }
        }
        return itemstack;
    }

    public void b(sq entityplayer) {
        super.b(entityplayer);
        this.lowerSorterInventory.g();
    }
}
