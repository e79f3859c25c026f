/*
 * On each h call where k.I and k.C(l,m,n) are both false, the meta value read by k.h at the own
 * position selects one neighbour, and checkBlock acts there. For a non-zero id whose drop from
 * apa.r[id] is positive, checkBlock calls k.i on that position and k.e with 2001, then passes to
 * k.d an rh built from drop, num and meta at the own position.
 */
package ixlabex;

import unnamed.apa;
import unnamed.aqp;
import unnamed.bs;
import unnamed.ca;
import unnamed.rh;
import unnamed.wm;

public class TileEntityAssemblyBreaker extends aqp
{

    public TileEntityAssemblyBreaker()
    {
    }

    public void h()
    {
    	if (!k.I && !k.C(l,m,n))
    	{
	    	int meta = k.h(l, m, n);
	    	// Meta values other than 2 to 5 leave the method without acting.
	    	switch (meta)
	    	{
	        case 2:
	        	checkBlock(l, m, n + 1);
	        	break;
	        case 3:
	        	checkBlock(l, m, n - 1);        	
	        	break;
	        case 4:
	        	checkBlock(l + 1, m, n);                
	        	break;
	        case 5:
	        	checkBlock(l - 1, m, n);      
	        	break;
	    	}
    	}
    }
    
    public void checkBlock(int x, int y, int z)
    {
    	int id = k.a(x, y, z);
    	int meta = k.h(x, y, z);
    	if (id != 0)
    	{
    		int drop = apa.r[id].a(k.h(x, y, z), k.s, 0);
    		int num = apa.r[id].a(k.s);
    		if (drop > 0)
    		{
    			k.i(x, y, z);
    	    	try
    	    	{
  	    			k.e(2001, x, y, z, id);
    	    	}
    	    	catch (Exception e) {}
    	    	
    			rh entity = new rh(k, l + 0.5, m + 0.13, n + 0.5, new wm(drop, num, meta));
    	        entity.b = 10;
    	        k.d(entity);
    	    	        
    		}
    	}
    }
    
    public void a(bs nbttagcompound)
    {
        super.a(nbttagcompound);
        nbttagcompound.m("Breaker");
    }

    public void b(bs nbttagcompound)
    {
        super.b(nbttagcompound);
        ca nbttaglist = new ca();
        nbttagcompound.a("Breaker", nbttaglist);
    }
}
