/*
 * Block that creates a TileEntityAssemblyDigger and lets the player adjust it by right-clicking
 * with a held item. With wk.au held, tile.speed cycles 20, 5, 2, 0 and back to 20, and the player
 * gets a message. With wk.k held, two assemblymarker blocks are placed 99 blocks away. When
 * world.I is true, the click returns true without doing anything.
 */
package ixlabex;

import unnamed.aab;
import unnamed.aif;
import unnamed.akz;
import unnamed.aqp;
import unnamed.lx;
import unnamed.ly;
import unnamed.sq;
import unnamed.wk;

public class BlockAssemblyDigger extends akz 
{
	lx sidetexture;
	lx bottomtexture; 
	
	public BlockAssemblyDigger(int i, aif material)
	{
		super(i, material);
		this.a(Assembly.tabAssembly);
	}
	
	@Override
	public void a(ly iconRegistry) 
	{
		this.sidetexture = iconRegistry.a("ixlabex:digger");
		this.bottomtexture = iconRegistry.a("ixlabex:bottom");
		this.cQ = this.sidetexture;
	}

	@Override
    public boolean a(aab world, int i, int j, int k, 
    		sq entityplayer, int side, float hitX, float hitY, float hitZ)
    {
		if (world.I)
		{
			return true;
		}
		else
		{
			TileEntityAssemblyDigger tile = 
				(TileEntityAssemblyDigger) world.r(i, j, k);
			
			if(entityplayer.cd() == null)
				return false;
			if(entityplayer.cd().c == wk.au.cp)
			{
				// Speeds outside the four-value cycle are left unchanged.
				if(tile.speed == 20)
					tile.speed = 5;
				else if(tile.speed == 5)
					tile.speed = 2;
				else if(tile.speed == 2)
					tile.speed = 0;
				else if (tile.speed == 0)
					tile.speed = 20;
				// The message shows 100/speed, for example 5.0 at 20 and 50.0 at 2; at 0 the
				// double division gives Infinity.
				entityplayer.b("Speed: "+(1/(double)tile.speed)*100);
				return true;
			}
			else if(entityplayer.cd().c == wk.k.cp)
			{
				// The markers go 99 blocks toward +x and 99 blocks toward -z from the digger.
				world.c(i + 99, j,	k, Assembly.assemblymarker.cz);
				world.c(i, j, k - 99, Assembly.assemblymarker.cz);
				entityplayer.b("Speed: "+(1/(double)tile.speed)*100);
				return true;
			}
			return false;
		}
    }
	
	@Override
	public lx a(int side, int meta)
	{
		// Sides 0 and 1 get the bottom icon; all other sides get the digger icon.
		return side>1 ? sidetexture : bottomtexture;
	}
	
	@Override
	public aqp b(aab world)
    {
        return new TileEntityAssemblyDigger();
    }
}
