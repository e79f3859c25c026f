/*
 * A BlockAssembly variant textured speed whose getItemSpeed returns 0.8F.
 */
package ixlabex;

import unnamed.aif;

public class BlockAssemblySpeed extends BlockAssembly
{
	public BlockAssemblySpeed(int par1, aif par2Material) 
	{
		super(par1, par2Material);
		tex = "speed";
	}

	@Override
	public float getItemSpeed() {
		return 0.8F;
	}
}
