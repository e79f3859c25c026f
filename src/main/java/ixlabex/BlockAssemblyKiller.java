/*
 * A directional block that keeps a facing value from 2 to 5 in the world and draws its front
 * texture only on that side. Placement sets the facing twice: once from the neighbouring blocks
 * via setDefaultDirection, and once from the placer's rotation. Rendering reads that facing back
 * with h and the power flag of the TileEntityAssemblyKiller created by b, so the front shows
 * ontexture or offtexture.
 */
package ixlabex;

import java.util.Random;

import net.minecraftforge.common.ForgeDirection;

import unnamed.aab;
import unnamed.aak;
import unnamed.aif;
import unnamed.akz;
import unnamed.apa;
import unnamed.aqp;
import unnamed.kx;
import unnamed.lx;
import unnamed.ly;
import unnamed.ng;
import unnamed.wm;

public class BlockAssemblyKiller extends akz{
	
	/**
	 * Shown on the facing side while the tile entity's power flag is true; offtexture is used when
	 * it is false.
	 */
	lx ontexture;
	lx offtexture;
	lx sidetexture;
	
	protected BlockAssemblyKiller(int par1, aif par2Material) 
	{
		super(par1, par2Material);
		a(Assembly.tabAssembly);
	}
	
	@Override
	public void a(ly par1IconRegister) 
	{
		ontexture = par1IconRegister.a("ixlabex:shocker_on");
		offtexture = par1IconRegister.a("ixlabex:shocker_off");
		sidetexture = par1IconRegister.a("ixlabex:bottom");
		// ontexture also becomes the default icon in cQ.
		cQ = ontexture;
	}
	
   @Override
   public int a(int par1, Random par2Random, int par3)
   {
       // Whatever the arguments, the result is the cz of Assembly.killer.
       return Assembly.killer.cz;
   }
	
	@Override
	public boolean isBlockNormalCube(aab world, int x, int y, int z)
	{
		return false;
	}
	
	@Override
	public boolean a_(aak iblockaccess, int i, int j, int k, int l)
	{
		return true;
	}
	
	@Override
	public boolean isBlockSolidOnSide(aab world, int x, int y, int z, ForgeDirection side)
	{
		return true;
	}
	
	@Override
    public void a(aab world, int x, int y, int z)
    {
        super.a(world, x, y, z);
        // The facing is written right after super.a, so the block already has a facing before the
        // rotation-based placement hook overwrites it.
        this.setDefaultDirection(world, x, y, z);
    }
	
    /**
     * sets the killer's direction to default
     */
    private void setDefaultDirection(aab world, int x, int y, int z)
    {
        // Nothing is written while world.I is true.
        if (!world.I)
        {
            int north = world.a(x, y, z - 1);
            int south = world.a(x, y, z + 1);
            int west = world.a(x - 1, y, z);
            int east = world.a(x + 1, y, z);
            // The checks run in order, so a later one overrides an earlier one. If apa.s is true
            // north and west but false south and east, facing ends at 5, because the west check
            // runs after the north check.
            byte facing = 3;

            if (apa.s[north] && !apa.s[south])
            {
                facing = 3;
            }

            if (apa.s[south] && !apa.s[north])
            {
                facing = 2;
            }

            if (apa.s[west] && !apa.s[east])
            {
                facing = 5;
            }

            if (apa.s[east] && !apa.s[west])
            {
                facing = 4;
            }
            
            world.b(x, y, z, facing, 1);
        }
    }
    
	
	@Override
	public lx b_(aak blockAccess, int x, int y, int z, int side)
	{
        // Sides 0 and 1 always use sidetexture, whatever the facing.
        if (side == 1 || side == 0)
        {
            return sidetexture;
        }
        else
        {
        	int meta = blockAccess.h(x, y, z);
            // This expects the tile entity at this position to be a TileEntityAssemblyKiller.
            boolean open = ((TileEntityAssemblyKiller) blockAccess.r(x, y, z)).power;
            // With meta 4 and power true, side 4 gets ontexture and side 2 gets sidetexture.
            return side == meta ? (open?ontexture:offtexture) : sidetexture;
	    }
	}
    
	
	@Override
	public lx a(int side, int meta) 
	{
		if (side == 1 || side == 0) 
		{	
			return sidetexture;
		}
		else
        {
	        // With no world data, side 3 gets the front texture, which matches the default facing
	        // of 3.
	        return side == 3 ? ontexture : sidetexture;
	    }
    }
	
   @Override
   public void a(aab world, int x, int y, int z, ng entityliving, wm item)
   {
	   // The & 3 keeps the result in 0 to 3, even when kx.c returns a negative value. For example,
	   // -1 & 3 is 3.
	   int rotation = kx.c((double)(entityliving.A * 4.0F / 360.0F) + 0.5D) & 3;

       // Rotations 0, 1, 2 and 3 map to facings 2, 5, 3 and 4.
       if (rotation == 0)
       {
           world.b(x, y, z, 2, 1);
       }

       if (rotation == 1)
       {
           world.b(x, y, z, 5, 1);
       }

       if (rotation == 2)
       {
           world.b(x, y, z, 3, 1);
       }

       if (rotation == 3)
       {
           world.b(x, y, z, 4, 1);
       }
   }
	
   @Override
   public aqp b(aab par1World)
   {
       return new TileEntityAssemblyKiller();
   }
   

}
