/*
 * A BlockAssembly variant that pushes touching entities upward unless the block has a redstone
 * signal.
 */
package ixlabex;

import unnamed.aab;
import unnamed.aif;
import unnamed.aqp;
import unnamed.mp;

public class BlockAssemblyPropeller extends BlockAssembly
{
	public BlockAssemblyPropeller(int par1, aif par2Material) 
	{
		super(par1, par2Material);	
		tex = "propeller";
	}
	
	@Override
	public boolean isRedstoneStoppingItems()
	{
		return false;
	}
	
    @Override
    public void a(aab world, int i, int j, int k, mp entity)
    {
    	// Each touch while C is false adds 0.5 to the entity's y velocity.
    	if(!world.C(i, j, k)) entity.y += .5;
    }

    @Override
    public aqp b(aab par1World)
    {
        return new TileEntityAssemblyPropeller();
    }
}
