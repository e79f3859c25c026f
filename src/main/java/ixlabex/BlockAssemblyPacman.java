/*
 * An apa block that registers the single icon ixlabex:pacman, and unlike the marker it passes no
 * tab.
 */
package ixlabex;

import unnamed.aif;
import unnamed.apa;
import unnamed.ly;

public class BlockAssemblyPacman extends apa {

	public BlockAssemblyPacman(int par1, aif par2Material) {
		super(par1, par2Material);
	}

	@Override
	public void a(ly par1IconRegister) {
	       cQ = par1IconRegister.a("ixlabex:pacman");
	}
	

}
