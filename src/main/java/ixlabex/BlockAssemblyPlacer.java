/*
 * Handles entities that touch this block. An rh entity is slowed and its stack's block is placed
 * ahead of the facing taken from meta. Each successful placement takes one from the stack, and w()
 * is called once the stack is empty. An ng entity is stopped instead, and an sq entity is ignored.
 */
package ixlabex;

import unnamed.aab;
import unnamed.aif;
import unnamed.apa;
import unnamed.mp;
import unnamed.ng;
import unnamed.rh;
import unnamed.sq;

/*
 * Auto Placer Block
 */
public class BlockAssemblyPlacer extends BlockAssembly
{
	public BlockAssemblyPlacer(int par1, aif par2Material) 
	{
		super(par1, par2Material);
		tex = "placer";
	}
	
	@Override
	public boolean isRedstoneStoppingItems()
	{
		return false;
	}
	
    @Override
    public void a(aab world, int i, int j, int k, mp entity)
    {
		if(world.I) return;
		int meta = world.h(i, j, k);
		boolean redstone = world.C(i, j, k);

		// sq entities leave before any rh or ng handling.
		if(entity instanceof sq) return;
		
		if(entity instanceof rh)
		{
			
			int id = ((rh)entity).d().c;
			int mdata = ((rh)entity).d().b().a(((rh)entity).d().k());
			int stackSize = ((rh)entity).d().a;
			// Each pass scales the velocity by 0.6.
			entity.x *= 0.6;
			entity.y *= 0.6;
			entity.z *= 0.6;
			// Meta 2 to 5 picks the cell in front and the step. For example, meta 2 starts at k -
			// 1 and steps zz = -1.
			switch(meta)
			{
				case 2:
					// The pre-decrement writes the new count to the stack and to stackSize
					// together.
					if(placeBlockFront(world, i, j, k - 1, id, mdata, 0, -1, redstone)) stackSize = --((rh)entity).d().a;
					if(stackSize <= 0) entity.w();
					break;
				case 3:
					if(placeBlockFront(world, i, j, k + 1, id, mdata, 0, 1, redstone)) stackSize = --((rh)entity).d().a;
					if(stackSize <= 0) entity.w();
					break;
				case 4:
					if(placeBlockFront(world, i - 1, j, k, id, mdata, -1, 0, redstone)) stackSize = --((rh)entity).d().a;
					if(stackSize <= 0) entity.w();
					break;
				case 5:
					if(placeBlockFront(world, i + 1, j, k, id, mdata, 1, 0, redstone)) stackSize = --((rh)entity).d().a;
					if(stackSize <= 0) entity.w();
					break;
				default:
					break;
			}
			rh item = (rh)entity;
			// These two fields are reset for every rh entity, whether or not a block was placed.
			item.b = 30;
			item.a = 0;
		}
		
		if(entity instanceof ng)
		{
			ng mob = (ng)entity;
			mob.y = 0;
			mob.bG = false;
			mob.aO = 0F;
			mob.aP = 0F;
		}
		
    }
    
    public boolean placeBlockUp(aab world, int i, int j, int k, int id, int meta)
    {
		// The scan climbs from j until it finds a cell where a returns 0, meets apa.at.cz, or
		// reaches 256.
		while(true)
		{
			if(world.a(i, j, k) == 0)
	        {
				// The flag 0x02|0x01 equals 3.
				world.f(i, j, k, id, meta, 0x02|0x01);

				return true;
	        }
			else if(world.a(i, j, k) == apa.at.cz) return false;
			++j;
			if(j >= 256) return false;
		}
    }
    
    public boolean placeBlockFront(aab world, int i, int j, int k, int id, int meta, int xx, int zz, boolean redstone)
    {
		// Only ids from 1 to 255 are placed.
		if(id >= 256 || id <= 0) return false;
		if(apa.r[id] == null) return false; //Ids without a block can't be placed.

		// Without a redstone signal from C, placement goes upward instead of forward.
		if(!redstone) return placeBlockUp(world, i, j, k, id, meta);
		
		int i0 = i;
		int k0 = k;
    	while(true)
    	{
			if(world.a(i, j, k) == 0)
	        {
				world.f(i, j, k, id, meta, 0x02|0x01);
				return true;
	        }
			else if(world.a(i, j, k) == apa.at.cz) return false;
			i += xx;
			k += zz;
			// l and m are absolute distances from the start. With xx = 1 and i0 = 10, the scan
			// gives up once i reaches 111.
			int l = i - i0 < 0 ? (i0 - i) : (i - i0);
			int m = k - k0 < 0 ? (k0 - k) : (k - k0);
			if(l > 100 || m > 100) return false;
    	}
    }

}
