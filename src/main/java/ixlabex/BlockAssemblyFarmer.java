/*
 * Block whose a(world, i, j, k, Random) callback calls h() on the tile entity at its position, so
 * the TileEntityAssemblyFarmer created by b(aab) does its work on this block's ticks. Its top face
 * uses the farmer icon and the other faces use the bottom icon, and c(...) returns false when the
 * block below has this block's cz value.
 */
package ixlabex;

import java.util.Random;

import unnamed.aab;
import unnamed.aif;
import unnamed.akz;
import unnamed.aqp;
import unnamed.lx;
import unnamed.ly;
import unnamed.sq;

public class BlockAssemblyFarmer extends akz 
{
	lx sidetexture;
	lx bottomtexture; 
	
	public BlockAssemblyFarmer(int id, aif material) 
	{
		super(id, material);
		this.a(0.8F);
		this.a(Assembly.tabAssembly);
	}
	
	@Override
	public void a(ly iconRegistry) 
	{
		this.sidetexture = iconRegistry.a("ixlabex:bottom");
		this.bottomtexture = iconRegistry.a("ixlabex:farmer");
		this.cQ = this.bottomtexture;
	}
	
    public int tickRate()
    {
        return 0;
    }
	
	@Override
    public void a(aab world, int i, int j, int k, 
            Random random)
    {
		//let the tile entity do its update on each tick
        world.r(i, j, k).h();
    }
	
	@Override
	public boolean c(aab world, int i, int j, int k)
	{
        return world.a(i, j - 1, k) != cz;
    }
	
    public boolean blockActivated(aab world, int i, int j, int k, 
            sq entityplayer)
    {
        return false;
    }
	
	@Override 
	public lx a(int side, int meta)
	{
		// The farmer icon is held in bottomtexture and is shown only on side 1.
		return side == 1 ? this.bottomtexture : this.sidetexture;
	}
	
	@Override
	public aqp b(aab world)
    {
        return new TileEntityAssemblyFarmer();
    }
}
