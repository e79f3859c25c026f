/*
 * Conveyor variant that also tallies the rh stacks passing over it into a
 * TileEntityAssemblyCounter. On touch it moves the entity first; then, unless world.C is true, it
 * records the stack's c, k() and a once per entity k value and refreshes the tile's gui if one is
 * open. Right-clicking opens the counter GUI unless player.ag() is true.
 */
package ixlabex;

import unnamed.aab;
import unnamed.aif;
import unnamed.aqp;
import unnamed.mp;
import unnamed.rh;
import unnamed.sq;

public class BlockAssemblyCounter extends BlockAssembly
{
	public BlockAssemblyCounter(int i, aif material)
	{
		super(i, material);
		this.tex = "counter";
	}
	
	@Override
	public boolean isRedstoneStoppingItems()
	{
		return false;
	}
	
	@Override
    public boolean a(aab world, int i, int j, int k, sq player, 
    		int side, float hitX, float hitY, float hitZ)
    {
		TileEntityAssemblyCounter tile = (TileEntityAssemblyCounter) world.r(i, j, k);
		if(tile != null && !player.ag())
		{
			player.openGui(Assembly.instance, Assembly.counterGUI, world, i, j, k);
			return true;
		}
		return false;
    }
	
	@Override
	public void a(aab world, int i, int j, int k,
			mp entity)
	{
		this.moveItem(world, i, j, k, entity);
		if(world.C(i,j,k))
			return;
		if(entity instanceof rh)
		{
			rh item = (rh) entity;
			TileEntityAssemblyCounter tile = (TileEntityAssemblyCounter) world.r(i, j, k);
			// The k value is stored in counted so that each entity is tallied once, even though
			// the touch handler fires on every contact.
			if(!tile.counted.contains(item.k))
			{
				int id = item.d().c;
				int damage = item.d().k();
				tile.count(id, damage, item.d().a);
				tile.counted.add(item.k);
			}
			if(tile.gui != null)
				tile.gui.drawStats();
		}
	}
	
	@Override
	public aqp b(aab world)
    {
        return new TileEntityAssemblyCounter();
    }
}
