/*
 * Conveyor variant with the chester icon that keeps moving entities while world.C is true and
 * creates a TileEntityAssemblyChester for its position.
 */
package ixlabex;

import unnamed.aab;
import unnamed.aif;
import unnamed.aqp;

public class BlockAssemblyChester extends BlockAssembly
{
	public BlockAssemblyChester(int i, aif material)
	{
		super(i, material);
		this.tex = "chester";
	}
	
	@Override
	public boolean isRedstoneStoppingItems()
	{
		return false;
	}
	
	@Override
	public aqp b(aab world)
    {
        return new TileEntityAssemblyChester();
    }
}
