/*
 * Each h call with k.I and k.C(l,m,n) both false moves at most one item out of an apy beside this
 * block. The meta value from k.h picks the source at the front, then at either side, and the
 * target opposite the front. With a target, only a stack that target.canTake accepts leaves;
 * without one, the first non-null stack does. emitOneItem takes a(1) of that slot's stack and
 * spawnItem releases it as an rh.
 */
package ixlabex;

import unnamed.aab;
import unnamed.apa;
import unnamed.apy;
import unnamed.aqp;
import unnamed.bs;
import unnamed.ca;
import unnamed.rh;
import unnamed.wm;

public class TileEntityAssemblyChester extends aqp
{

    int tick;

    public TileEntityAssemblyChester()
    {
    }

    public void h()
    {
    	if (k.I)
    	{
    		return;
    	}
    	
    	// tick is incremented and then reset whenever it is non-negative; from 0 it becomes 1 and
    	// goes back to 0, so every call gets past this check.
    	tick++;
    	
    	if (tick >=0)
    	{
    		tick = 0;
    	}
    	else
    	{
    		return;
    	}
    	
    	apy sourcetile = null;
    	apy targettile = null;
    	if (k.C(l,m,n))
    	{
    		return;
    	}
    	
	    int meta = k.h(l, m, n);
    	switch (meta)
    	{
        // For meta 2 the source is looked up at n + 1, then l + 1, then l - 1; cases 3 to 5 follow
        // the same front-then-sides order on their own axis.
        case 2:
        	sourcetile = getChestTileEntity(k, l,m,n + 1);
        	if (sourcetile == null)
        	{
        		sourcetile = getChestTileEntity(k, l + 1,m,n);
        		if (sourcetile == null)
            		sourcetile = getChestTileEntity(k, l - 1,m,n);
        	}
        	break;
        case 3:
        	sourcetile = getChestTileEntity(k, l,m,n - 1);
        	if (sourcetile == null)
        	{
        		sourcetile = getChestTileEntity(k, l + 1,m,n);
        		if (sourcetile == null)
            		sourcetile = getChestTileEntity(k, l - 1,m,n);
        	}
        	break;        	
        case 4:
        	sourcetile = getChestTileEntity(k, l + 1,m,n);        
        	if (sourcetile == null)
        	{
        		sourcetile = getChestTileEntity(k, l,m,n + 1);
        		if (sourcetile == null)
            		sourcetile = getChestTileEntity(k, l,m,n - 1);
        	}
        	break;
        case 5:
        	sourcetile = getChestTileEntity(k, l - 1,m,n);      
        	if (sourcetile == null)
        	{
        		sourcetile = getChestTileEntity(k, l,m,n + 1);
        		if (sourcetile == null)
            		sourcetile = getChestTileEntity(k, l,m,n - 1);
        	}
        	break;
    	}
    	// Without a source, or for meta outside 2 to 5, nothing is moved.
    	if (sourcetile == null)
    	{
    		return;
    	}
    	
        // The target is the neighbour opposite the first source candidate, e.g. n - 1 for meta 2;
        // a null target lets any item leave.
        if (meta == 2)
        {
        	targettile = getChestTileEntity(k, l,m,n - 1);
        }
        if (meta == 3)
        {
        	targettile = getChestTileEntity(k, l,m,n + 1);
        }
        if (meta == 4)
        {
        	targettile = getChestTileEntity(k, l - 1,m,n);
        }
        if (meta == 5)
        {
        	targettile = getChestTileEntity(k, l + 1,m,n);
        }
        
        Chest source = new Chest(sourcetile);
    	if (targettile == null)
    	{
    		pickAnyItem(source);
    	}
    	else
    	{
            Chest target = new Chest(targettile);
    		for (int i = 0; i < source.getSize(); i++)
    		{
    			wm item = source.getStack(i);
    			if (item != null && target.canTake(item))
    			{
    				emitOneItem(source, i);
    				return;
    			}
    		}
    	}
    }
    
    public void pickAnyItem(Chest source)
    {
		for (int i = 0; i < source.getSize(); i++)
		{
			wm item = source.getStack(i);
			if (item != null)
			{
				emitOneItem(source, i);
				return;
			}
		}
    }
    
    /**
     * The stack returned by a(1) is what gets spawned; when the stored stack's a field is then
     * zero or less, the slot is set to null.
     */
    public void emitOneItem(Chest source, int slot)
    {
		wm item = source.getStack(slot).a(1);            				
		if (source.getStack(slot).a <= 0)
		{
			source.setStack(slot, null);
		}
		spawnItem(item);    	
    }
    
    /**
     * The rh starts at the block centre, moved 0.4 towards the front side given by meta, e.g. meta
     * 2 gives (l + 0.5, m + 0.5, n + 0.9).
     */
    public void spawnItem(wm item)
    {
		int meta = k.h(l, m, n);    	
		double xc = l + 0.5;
		double yc = m + 0.5;
		double zc = n + 0.5;
        if (meta == 2)
        {
			zc += 0.4;
        }        
        if (meta == 3)
        {
			zc -= 0.4;
        }
        if (meta == 4)
        {
			xc += 0.4;
        }
        if (meta == 5)
        {
			xc -= 0.4;
        }
		rh entity = new rh(k, xc, yc, zc, item);
		entity.b = 10;
        k.d(entity);
        entity.H = false;
        entity.G = false;
        entity.x = 0;
        entity.y = 0;
        entity.z = 0;    	
    }
    
	/**
	 * Returns the apy at the given position, or null when world.r gives null or another type.
	 */
	public static apy getChestTileEntity(aab world, int x, int y, int z)
	{
		aqp tile = world.r(x, y, z);

		if (tile != null && tile instanceof apy)
		{
			return (apy) tile;
		}

		return null;
	}
    
    
    /**
     * Returns false as soon as any slot, in the block at x, y, z or in one adjacent block of the
     * same id, is null or holds fewer than 64; true otherwise, including when the block's id is
     * not apa.ay.cz.
     */
    public boolean checkChest2(aab world, int x, int y, int z)
    {
    	boolean isChest = world.a(x, y, z) == apa.ay.cz;
    	if (isChest)
    	{
    		apy tile = ((apy) world.r(x, y, z));

    		for (int slot = 0; slot < tile.j_(); slot++)
    		{
    			if (tile.a(slot) == null || tile.a(slot).a < 64)
    			{
    				return false;
    			}
    		}

    		tile = null;

    		boolean hasPosX = world.a(x + 1, y, z) == apa.ay.cz;
    		boolean hasNegX = world.a(x - 1, y, z) == apa.ay.cz;
    		boolean hasPosZ = world.a(x, y, z + 1) == apa.ay.cz;
    		boolean hasNegZ = world.a(x, y, z - 1) == apa.ay.cz;

    		// With several matching neighbours the later checks overwrite tile, so in the order
    		// +x, -x, +z, -z the last match is the only one scanned.
    		if (hasPosX)
    		{
    			tile = (((apy) world.r(x + 1, y, z)));
    		}
    		if (hasNegX)
    		{
    			tile = (((apy) world.r(x - 1, y, z)));
    		}

    		if (hasPosZ)
    		{
    			tile = (((apy) world.r(x, y, z + 1)));
    		}
    		if (hasNegZ)
    		{
    			tile = (((apy) world.r(x, y, z - 1)));
    		}

    		if (tile != null)
    		{
    			for (int slot = 0; slot < tile.j_(); slot++)
    			{
    				if (tile.a(slot) == null || tile.a(slot).a < 64)
    				{   
    					return false;
    				}
    			}
    		}
    	}

    	return true;
    }
    

	/**
	 * Takes one item from the first non-null slot of the apa.ay.cz block at x, y, z and spawns it
	 * in front of this block as spawnItem does, keeping the stack's c and k() values.
	 */
	public void checkChest(int x, int y, int z)
	{
		boolean isChest = k.a(x, y, z) == apa.ay.cz;
		if (isChest)
		{
			apy tile = ((apy) k.r(x, y, z));
		    int meta = k.h(l, m, n);

		    rh entity = null;
			for (int slot = 0; slot < tile.j_(); slot++)
			{
				wm stack = tile.a(slot);
				if (stack == null)
				{
					continue;
				}

				tile.a(slot, 1);
		        double xc = l + 0.5;
		        double yc = m + 0.5;
		        double zc = n + 0.5;
		        if (meta == 2)
		        {
					zc += 0.4;
		        }        
		        if (meta == 3)
		        {
					zc -= 0.4;
		        }
		        if (meta == 4)
		        {
					xc += 0.4;
		        }
		        if (meta == 5)
		        {
					xc -= 0.4;
		        }
				entity = new rh(k, xc, yc, zc, new wm(stack.c, 1, stack.k()));
				entity.b = 10;
		        k.d(entity);
		        entity.H = false;
		        entity.G = false;
		        entity.x = 0;
		        entity.y = 0;
		        entity.z = 0;
		        break;
			}

			// When no slot held a stack, the adjacent block of the same id found last in +x, -x,
			// +z, -z order is tried; its item keeps only c, with damage 0, and spawns at the block
			// centre without the front offset.
			if (entity == null)
			{
				tile = null;

				boolean hasPosX = k.a(x + 1, y, z) == apa.ay.cz;
				boolean hasNegX = k.a(x - 1, y, z) == apa.ay.cz;
				boolean hasPosZ = k.a(x, y, z + 1) == apa.ay.cz;
				boolean hasNegZ = k.a(x, y, z - 1) == apa.ay.cz;

				if (hasPosX)
				{
					tile = (((apy) k.r(x + 1, y, z)));
				}
				if (hasNegX)
				{
					tile = (((apy) k.r(x - 1, y, z)));
				}

				if (hasPosZ)
				{
					tile = (((apy) k.r(x, y, z + 1)));
				}
				if (hasNegZ)
				{
					tile = (((apy) k.r(x, y, z - 1)));
				}
				if (tile != null)
				{
					for (int slot = 0; slot < tile.j_(); slot++)
					{
						wm stack = tile.a(slot);
						if (stack == null)
						{
							continue;
						}
		
						tile.a(slot, 1);
		
						entity = new rh(k, l + 0.5, m + 0.5, n + 0.5, new wm(stack.c, 1, 0));
						entity.b = 10;
				        k.d(entity);
				        entity.H = false;
						break;
					}
				}
			}

		}
	}
	

	
    public void a(bs nbttagcompound)
    {
        super.a(nbttagcompound);
        nbttagcompound.m("Chester");
    }

    public void b(bs nbttagcompound)
    {
        super.b(nbttagcompound);
        ca nbttaglist = new ca();
        nbttagcompound.a("Chester", nbttaglist);
    }
}
