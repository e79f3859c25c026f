/*
 * A block that opens the workbench GUI and owns a TileEntityAssemblyWorkbench. When broken, it
 * spills the tile entity's matrix stacks as rh entities in random chunks before the super call
 * runs.
 */
package ixlabex;

import java.util.Random;

import unnamed.aab;
import unnamed.aif;
import unnamed.akz;
import unnamed.apa;
import unnamed.aqp;
import unnamed.bs;
import unnamed.lx;
import unnamed.ly;
import unnamed.rh;
import unnamed.sq;
import unnamed.wm;

public class BlockAssemblyWorkbench extends akz {

	lx sidetexture;
	lx toptexture;

	protected BlockAssemblyWorkbench(int par1, aif par2Material) {
		super(par1, par2Material);
		a(Assembly.tabAssembly);
	}

	@Override
	public void a(ly par1IconRegister) {
		sidetexture = par1IconRegister.a("ixlabex:workbench_side");
		toptexture = par1IconRegister.a("ixlabex:workbench_top");
 		// The top texture also serves as the default icon.
 		cQ = toptexture;
    }
	
	@Override
	public lx a(int side, int meta) {
		// Side 1 is the top and side 0 borrows apa.B's icon m(0). Every other side uses
		// sidetexture.
		if (side == 1) return toptexture;
		else if(side == 0) return apa.B.m(0);
		else return sidetexture;
	}

	@Override
	public boolean a (aab world, int x, int y, int z, sq entityplayer, int par6, float par7, float par8, float par9) {
		// While ag() is true, false is returned and no GUI opens.
		if (entityplayer.ag())	return false;
		else {
			entityplayer.openGui(Assembly.instance, Assembly.workbenchGUI, world, x, y, z);
			return true;
		}
	}
	
	@Override
	public void a(aab world, int x, int y, int z, int blockId, int meta)
	{
        TileEntityAssemblyWorkbench tileentitycrafting = (TileEntityAssemblyWorkbench)world.r(x, y, z);
        Random random = new Random();
        // A missing tile entity skips the spilling, but super.a still runs.
        if (tileentitycrafting != null)
        {
            for (int i = 0; i < tileentitycrafting.matrix.length; i++)
            {
                wm itemstack = tileentitycrafting.matrix[i];
                if (itemstack == null)
                {
                    continue;
                }
                // Each stack spawns at one random offset from 0.1 to 0.9 per axis inside the
                // block.
                float f = random.nextFloat() * 0.8F + 0.1F;
                float f1 = random.nextFloat() * 0.8F + 0.1F;
                float f2 = random.nextFloat() * 0.8F + 0.1F;
                // The stack's own count is drained to zero while copies carry the items out. A
                // stack of 40 might leave as 17 and then 23.
                while (itemstack.a > 0)
                {
                    // nextInt(21) + 10 gives 10 to 30, capped at what remains.
                    int j = random.nextInt(21) + 10;
                    if (j > itemstack.a)
                    {
                        j = itemstack.a;
                    }
                    itemstack.a -= j;
                    rh entityitem = new rh(world, (float)x + f, (float)y + f1, z + f2, new wm(itemstack.c, j, itemstack.k()));
                    float f3 = 0.05F;
                    entityitem.x = (float)random.nextGaussian() * f3;
                    entityitem.y = (float)random.nextGaussian() * f3 + 0.2F;
                    entityitem.z = (float)random.nextGaussian() * f3;
        			if (itemstack.p())
        			{
        				// When p() is true, q().b() is passed to the spawned stack's d.
        				entityitem.d().d((bs)itemstack.q().b());
        			}
                    world.d(entityitem);
                }
            }
        }
        // The base class's a runs only after every matrix stack has been spilled.
        super.a(world, x, y, z, blockId, meta);
	}
	
	/**
     * Returns a new instance of a block's tile entity class.
     */
    public aqp b(aab par1World)
    {
        return new TileEntityAssemblyWorkbench();
    }
}
