/*
 * Conveyor variant with the breaker icon that keeps moving entities while world.C is true and
 * creates a TileEntityAssemblyBreaker for its position.
 */
package ixlabex;

import unnamed.aab;
import unnamed.aif;
import unnamed.aqp;

public class BlockAssemblyBreaker extends BlockAssembly
{
	public BlockAssemblyBreaker(int i, aif material)
	{
		super(i, material);
		this.tex = "breaker";
	}

	@Override
	public boolean isRedstoneStoppingItems()
	{
		return false;
	}
	
	@Override
	public aqp b(aab world)
    {
        return new TileEntityAssemblyBreaker();
    }
}
