/*
 * A block that registers the single icon ixlabex:marker and passes Assembly.tabAssembly to a when
 * it is built.
 */
package ixlabex;

import unnamed.aif;
import unnamed.apa;
import unnamed.ly;

public class BlockAssemblyMarker extends apa {

	protected BlockAssemblyMarker(int par1, aif par2Material) {
		super(par1, par2Material);
		 a(Assembly.tabAssembly);
	}
	
	@Override
	public void a(ly par1IconRegister) 
	{
 		cQ = par1IconRegister.a("ixlabex:marker");
    }

	

}
