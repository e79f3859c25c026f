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
		cQ = ontexture;
	}
	
   @Override
   public int a(int par1, Random par2Random, int par3)
   {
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
    public void a(aab par1World, int par2, int par3, int par4)
    {
        super.a(par1World, par2, par3, par4);
        this.setDispenserDefaultDirection(par1World, par2, par3, par4);
    }
	
    /**
     * sets the dispenser direction to default
     */
    private void setDispenserDefaultDirection(aab par1World, int par2, int par3, int par4)
    {
        if (!par1World.I)
        {
            int var5 = par1World.a(par2, par3, par4 - 1);
            int var6 = par1World.a(par2, par3, par4 + 1);
            int var7 = par1World.a(par2 - 1, par3, par4);
            int var8 = par1World.a(par2 + 1, par3, par4);
            byte var9 = 3;

            if (apa.s[var5] && !apa.s[var6])
            {
                var9 = 3;
            }

            if (apa.s[var6] && !apa.s[var5])
            {
                var9 = 2;
            }

            if (apa.s[var7] && !apa.s[var8])
            {
                var9 = 5;
            }

            if (apa.s[var8] && !apa.s[var7])
            {
                var9 = 4;
            }
            
            par1World.b(par2, par3, par4, var9, 1);
        }
    }
    
	
	@Override
	public lx b_(aak par1IBlockAccess, int par2, int par3, int par4, int par5)
	{
        if (par5 == 1 || par5 == 0)
        {
            return sidetexture;
        }
        else
        {
        	int meta = par1IBlockAccess.h(par2, par3, par4);
            boolean open = ((TileEntityAssemblyKiller) par1IBlockAccess.r(par2, par3, par4)).power;
            return par5 == meta ? (open?ontexture:offtexture) : sidetexture;
	    }
	}
    
	
	@Override
	public lx a(int i, int j) 
	{
		if (i == 1 || i == 0) 
		{	
			return sidetexture;
		}
		else
        {
	        return i == 3 ? ontexture : sidetexture;
	    }
    }
	
   @Override
   public void a(aab par1World, int par2, int par3, int par4, ng par5EntityLiving, wm par6ItemStack)
   {
	   int l = kx.c((double)(par5EntityLiving.A * 4.0F / 360.0F) + 0.5D) & 3;

       if (l == 0)
       {
           par1World.b(par2, par3, par4, 2, 1);
       }

       if (l == 1)
       {
           par1World.b(par2, par3, par4, 5, 1);
       }

       if (l == 2)
       {
           par1World.b(par2, par3, par4, 3, 1);
       }

       if (l == 3)
       {
           par1World.b(par2, par3, par4, 4, 1);
       }
   }
	
   @Override
   public aqp b(aab par1World)
   {
       return new TileEntityAssemblyKiller();
   }
   

}
