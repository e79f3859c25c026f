package ixlabex;

import unnamed.aab;
import unnamed.aif;
import unnamed.apa;
import unnamed.aqx;
import unnamed.ly;

/**
 * Fall-through block: the world-position box method returns null for every position, and b and c
 * return false.
 */
public class BlockAssemblyTrans extends apa {

	/**
	 * collide is never read or written in this class.
	 */
	public static boolean collide;

	public BlockAssemblyTrans(int par1, int par2, aif par3Material) {
		super(par1, par3Material);
		a(Assembly.tabAssembly);
	}

	@Override
	public void a(ly par1IconRegister) 
	{
 		this.cQ = par1IconRegister.a("ixlabex:fallthrough");
    }

	/**
	 * Returns a bounding box from the pool of bounding boxes (this means this box can change after the pool gets ventilated) based on a
	 * block. Args: world, x, y, z
	 */
	@Override
	public aqx b(aab par1World, int par2, int par3, int par4)
	{
        return null;
	}
    /**
     * If this block doesn't render as an ordinary block it will return False (examples: signs, buttons, stairs, etc)
     */
    public boolean b()
    {
        return false;
    }
	
    public boolean c()
    {
        return false;
    }

	@Override
	public boolean m() {
		return true;
	}
		


}
