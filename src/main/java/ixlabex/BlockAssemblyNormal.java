/*
 * A BlockAssembly variant whose only change is setting tex to normal.
 */
package ixlabex;

import unnamed.aif;

public class BlockAssemblyNormal extends BlockAssembly
{
	public BlockAssemblyNormal(int par1, aif par2Material) 
	{
		super(par1, par2Material);		
		tex = "normal";
	}

}
