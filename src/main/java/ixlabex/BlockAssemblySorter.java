/*
 * Routes rh entities in one of the horizontal directions 2 to 5 and opens the sorter GUI. Both
 * steps refresh the tile entity's nogo set first. The direction comes from the tile entity's rules
 * for the item's id and damage, or, when no rule matches, from its enabled empty directions. When
 * the block is broken, its stored stacks are spilled as entities and its state is cleared.
 */
package ixlabex;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.aab;
import unnamed.aif;
import unnamed.aqp;
import unnamed.bs;
import unnamed.mp;
import unnamed.ng;
import unnamed.rh;
import unnamed.sq;
import unnamed.wm;

public class BlockAssemblySorter extends BlockAssembly {

	public BlockAssemblySorter(int par1, aif par2Material) 
	{
		super(par1, par2Material);	
		tex = "sorter";
	}

	public boolean a(aab par1World, int i, int j, int k, sq par5EntityPlayer, int par6, float par7, float par8, float par9) 
	{
		TileEntityAssemblySorter tileentity = (TileEntityAssemblySorter)par1World.r(i, j, k);
        // When ag() is true, the GUI is not opened and false is returned, so the call is not
        // handled.
        if (tileentity != null && !par5EntityPlayer.ag())
        {
        	tileentity.updateNogo();
        	par5EntityPlayer.openGui(Assembly.instance, Assembly.sorterGUI, par1World, i, j, k);
        	return true;
        }
		return false;
	}
	
	@Override
	public void a(aab world, int i, int j, int k, mp entity)
	{
		
		TileEntityAssemblySorter tileentity = (TileEntityAssemblySorter)world.r(i, j, k);
		tileentity.updateNogo();
		
		if(entity instanceof rh)
		{
			rh item = (rh)entity;
			// Every rh entity that passes gets b = 20 and a = 1 before routing.
			item.b = 20;
			item.a = 1;
			int itemID = item.d().c;
			int itemDamage = item.d().k();

			int way = 0; //The result. Can also be 0
			List ways = tileentity.getItemDirections(world, i, j, k, itemID, itemDamage);
			ArrayList empty = tileentity.findEmpty();
			if(ways.size() > 1)
			{
				int seed = item.k;
				// With 3 matching ways, k = 7 and a randomizer of 1, the index is (7 + 1) % 3 = 2.
				int index = (seed + tileentity.getRandomizer()) % ways.size(); //Select the index from seed.
				way = (Integer) ways.get(index);
				System.out.println("Ways=" + ways.toString() + " chosen=" + way + " mod=" + index);
			}
			else if(ways.size() == 0)
			{
				if(empty.size() > 1)
				{
					//Make the results out of the empty values that are not nogo and are enabled.
					List list = new ArrayList();
					// Way 6 can be collected here, but the range check below stops any item routed
					// to 6 from moving.
					for(int slot = 2; slot <= 6; ++slot)
					{
						if(!tileentity.nogo.contains(slot) && tileentity.active[tileentity.getNum(slot)] && empty.contains(slot)) list.add(slot);
					}
					
					if(list.size() == 0) way = 0; //All entries rejected.
					else
					{
						
						int seed = item.k;
						// This reduces the seed into 1 to size. With 3 entries, k = 7 becomes 4
						// and then 1, which selects index 0.
						while(seed > list.size())
						{
							seed -= list.size();
						}
						way = (Integer) list.get(seed - 1);
					}
				}
				else
				{
					// The first way that is not nogo, is active and is empty wins. If none
					// qualifies, the loop ends at 7 and the range check rejects it.
					for(way = 2; way <= 6; ++way)
					{
						if(tileentity.nogo.contains(way)) continue;
						if(!tileentity.active[tileentity.getNum(way)]) continue;
						if(empty.contains(way)) break;
					}
				}
			}
			else way = (Integer)ways.get(0);

			// Ways outside 2 to 5 leave the entity's motion unchanged.
			if(way < 2 || way > 5) return;
			switch(way)
			{
				case 2:
					// The item moves along the axis at getItemSpeed, and its cross velocity pulls
					// it toward the block centre. An item at u = i + 0.8 gets x = -0.3 / 5 =
					// -0.06.
					entity.z = -getItemSpeed();
					entity.x = -(entity.u - 0.5 - i) / 5;
					if(entity instanceof rh)
					{
						// checkChest runs only after the item passes the centre toward the exit
						// side.
						if(entity.w < k + 0.5F) checkChest((rh)entity, world, i, j, k - 1, 2);
					}
					break;
				case 3:
					entity.z = +getItemSpeed();
					entity.x = -(entity.u - 0.5 - i) / 5;
					if(entity instanceof rh)
					{
						if(entity.w > k + 0.5F) checkChest((rh)entity, world, i, j, k + 1, 3);
					}
					break;
				case 4:
					entity.x = -getItemSpeed();
					entity.z = -(entity.w - 0.5 - k) / 5;
					if(entity instanceof rh)
					{
						if(entity.u < i + 0.5F) checkChest((rh)entity, world, i - 1, j, k, 4);
					}
					break;
				case 5:
					entity.x = +getItemSpeed();
					entity.z = -(entity.w - 0.5 - k) / 5;
					if(entity instanceof rh)
					{
						if(entity.u > i + 0.5F) checkChest((rh)entity, world, i + 1, j, k, 5);
					}
					break;
				default:
					break;
			}
		}
	}
	
    @Override
    public void a(aab par1World, int par2, int par3, int par4, ng par5EntityLiving, wm par6ItemStack)
    {
    	// This override does nothing when the block is placed.
    	return;
    }
	
    @Override
    public void a(aab world, int i, int j, int k, int id, int meta)
    {
    	// Breaking the block hands its cleanup to onBlockRemoval.
    	onBlockRemoval(world, i, j, k);
    }

    public void onBlockRemoval(aab world, int i, int j, int k)
    {
    	Random random = new Random();
		
    	TileEntityAssemblySorter tileentity = (TileEntityAssemblySorter)world.r(i, j, k);
        if(tileentity != null)
        {
            // Each non-null slot is split into chunks, and each chunk spawns at a random offset
            // from 0.1 to 0.9 inside the block with small gaussian velocity.
            for (int slot = 0; slot < tileentity.j_(); slot++)
            {
                wm itemstack = tileentity.a(slot);
                if(itemstack == null) continue;
                float f = random.nextFloat() * 0.8F + 0.1F;
                float f1 = random.nextFloat() * 0.8F + 0.1F;
                float f2 = random.nextFloat() * 0.8F + 0.1F;
                while(itemstack.a > 0)
                {
                    // Chunk sizes run from 10 to 30, capped at what remains, so 25 items may leave
                    // as 12 and then 13.
                    int i1 = random.nextInt(21) + 10;
                    if(i1 > itemstack.a)
                    {
                        i1 = itemstack.a;
                    }
                    itemstack.a -= i1;
                    rh entityitem = new rh(world, (float)i + f, (float)j + f1, (float)k + f2, new wm(itemstack.c, i1, itemstack.k()));
                    float f3 = 0.05F;
                    entityitem.x = (float)random.nextGaussian() * f3;
                    entityitem.y = (float)random.nextGaussian() * f3 + 0.2F;
                    entityitem.z = (float)random.nextGaussian() * f3;
                    if(itemstack.p())
                    {
                    	// When p() is true, q().b() is passed to the spawned stack's d.
                    	entityitem.d().d((bs)itemstack.q().b());
                    }
                    world.d(entityitem);
                }
            }
        }
        // After spilling, the 36 contents slots, the 4 active flags and nogo are cleared before a
        // is called with null.
        for(int slot = 0; slot < 36; ++slot) tileentity.sorterContents[slot] = null;
        for(int slot = 0; slot < 4; ++slot) tileentity.active[slot] = false;
        tileentity.nogo.clear();
        world.a(i, j, k, null);
    }

    @Override
    public aqp b(aab par1World)
    {
        return new TileEntityAssemblySorter();
    }
}
