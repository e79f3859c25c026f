package ixlabex;

import unnamed.apy;
import unnamed.wm;

/**
 * Treats a chest and an optional neighbour found along l or n as one inventory, with top() holding
 * the lower slot numbers.
 */
class Chest
{
	apy chest1;
	apy chest2;
	
	public Chest(apy chest)
	{
		chest1 = chest;
		checkForAdjacentChest();
	}
	
	/**
	 * Gets the stack in the given slot, combining both chests.
	 */
	public wm getStack(int slot)
	{
		// Slots at or past top's size map into bottom; for example, with two 27-slot chests, slot
		// 30 is bottom slot 3.
		if(slot >= top().j_()) return bottom().a(slot - top().j_());
		else return top().a(slot);
	}
	
	/**
	 * Sets given item stack to the specified slot in the inventory. Combines both chests.
	 */
	public void setStack(int slot, wm stack)
	{
		if (slot >= top().j_()) bottom().a(slot - top().j_(), stack);
		else top().a(slot, stack);
	}
	
	/**
	 * Is there still space in the chest for this item?
	 */
	public boolean canTake(wm par1ItemStack)
	{
		//Check the first chest
		apy chest = top();

		for (int i = 0; i < chest.j_(); ++i)
        {
            wm itemstack = chest.a(i);

            if (itemstack == null)
            {
                return true;
            }

            // A slot accepts the item when it is empty, or when c and k() match and a is below
            // e().
            if (par1ItemStack.c == itemstack.c && par1ItemStack.k() == itemstack.k() && itemstack.a < itemstack.e())
            {
                return true;
            }
        }
		//Check the second chest, if it exists.
		chest = bottom();
		// A single chest has no bottom, so only the first loop counts.
		if(chest == null) return false;
		for (int i = 0; i < chest.j_(); ++i)
        {
            wm itemstack = chest.a(i);

            if (itemstack == null)
            {
                return true;
            }

            if (par1ItemStack.c == itemstack.c && par1ItemStack.k() == itemstack.k() && itemstack.a < itemstack.e())
            {
                return true;
            }
        }
		return false;
	}
	
	/**
	 * Looks for a chest next to the first chest and stores it as the second chest (null if there is none).
	 */
	public void checkForAdjacentChest()
	{
		apy chest = null;
		
        // Looks at l-1, l+1, n-1 and n+1 in that order and keeps the first hit, so at most one
        // neighbour is paired.
        chest = TileEntityAssemblyChester.getChestTileEntity(chest1.k, chest1.l - 1, chest1.m, chest1.n);
        if (chest == null) chest = TileEntityAssemblyChester.getChestTileEntity(chest1.k, chest1.l + 1, chest1.m, chest1.n);
        if (chest == null) chest = TileEntityAssemblyChester.getChestTileEntity(chest1.k, chest1.l, chest1.m, chest1.n - 1);
        if (chest == null) chest = TileEntityAssemblyChester.getChestTileEntity(chest1.k, chest1.l, chest1.m, chest1.n + 1);
        chest2 = chest;
        return;
    }
	
	/**
	 * Get the size of the chest inventory.
	 */
    public int getSize()
    {
        if (chest2 != null)
        {
            return chest1.j_() + chest2.j_();
        }
        else
        {
            return chest1.j_();
        }
    }
    
    /**
     * Gets the top chest
     */
    private apy top()
    {
    	// The chest with the smaller l or n is top, so slot order does not depend on which chest
    	// was passed in.
    	if(chest2 == null) return chest1;
    	else if (chest1.l < chest2.l || chest1.n < chest2.n) return chest1;
    	else return chest2;
    }
    
    /**
     * Gets the bottom chest. Will be null if there is no adjacent chest.
     */
    private apy bottom()
    {
    	if(chest2 == null) return null;
    	else if (chest1.l < chest2.l || chest1.n < chest2.n) return chest2;
    	else return chest1;
    }
}
