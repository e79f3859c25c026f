/*
 * Each h call with k.I false first requires its own block to still be assemblydigger, rebuilds the
 * marked area with checkForArea, and lets one call in speed + 1 through. While k.C(l,m,n) holds
 * and the area is complete, each step moves the cursor xp, yp, zp in rows along x, one z per row
 * and one layer down per pass, calls k.c with assemblyeater.cz at the cursor and gives the drop to
 * putItem. The run ends below ymin.
 */
package ixlabex;

import java.util.List;
import java.util.Random;

import unnamed.apa;
import unnamed.aqp;
import unnamed.aqx;
import unnamed.bs;
import unnamed.ca;
import unnamed.mg;
import unnamed.ng;
import unnamed.rh;
import unnamed.sq;
import unnamed.wk;
import unnamed.wm;

public class TileEntityAssemblyDigger extends aqp
{
	
    float digj;
    boolean hasAreaStarted = false;
    boolean hasAreaFinished = false;
    int xl;
    int zl;
    int xp;
    int yp;
    int zp;
    int ymin;
    boolean messaged;
    int tick;
    int speed;
    boolean back;
    boolean paused;
    boolean started;

    public TileEntityAssemblyDigger()
    {
    	started = false;
    	digj = m;
        xp = 0;
        yp = 0;
        zp = 0;
        ymin = 0;
        speed = 20;
    }

    public void h()
    {
    	if (k.I)
    	{
    		return;
    	}
    	
		if (k.a(l, m, n) != Assembly.assemblydigger.cz)
		{
			w_();
			return;
		}
		
		checkForArea();
    	
    	if (tick >= speed)
    	{
    		tick = 0;
    	}
    	else
    	{
        	tick++;
    		return;
    	}
    	
    	if (k.C(l,m,n))
    	{
	    	// Work only happens while k.C(l,m,n) is true; paused clears only on a call where it is
	    	// false.
	    	if (hasAreaFinished && !paused)
	    	{
	    		if (!started)
	    		{
	    			started = true;
	    		}
	    		if (k.a(l + xp, m + yp, n + zp) == Assembly.assemblyeater.cz)
	    		{
	    			k.i(l + xp, m + yp, n + zp);
	    		}
	    		
	    		// xp moves one step toward the sign of xl, reversed while back is set.
	    		xp += back ? xl > 0 ? -1 : 1 : xl > 0 ? 1 : -1;
	    		
	    		// Example with xl = 3: forward xp runs 0 to 3, reaching 4 flips back, sets xp to 3
	    		// and steps zp; backward it runs down to -1, which flips back off, sets xp to 0
	    		// and steps zp again.
	    		if ((xp > xl && xl > 0) || (xp < xl && xl < 0) || (back && ((xp > 0 && xl < 0) || (xp < 0 && xl > 0))))
	    		{
	    			back = !back;
	    			xp = back ? xl > 0 ? xp - 1 : xp + 1 : 0;
	    			zp += zl > 0 ? 1 : -1;
	    		}
	    		if ((zp > zl && zl > 0) || (zp < zl && zl < 0))
	    		{
	    			zp = 0;
	    			xp = 0;
	    			back = false;
	    			yp--;
	    		}
	    		
	    		// Passing below ymin ends the run: the cursor resets and paused stays set until
	    		// k.C(l,m,n) is false on a call.
	    		if (m + yp < ymin)
	    		{
	    			xp = 0;
	    	    	yp = 0;
	    	    	zp = 0;
	    	    	started = false;
	    	    	paused = true;
	    	    	return;
	    		}
	     		
	    		int id = k.a(l + xp, m + yp, n + zp);
	    		
	    		if (id == Assembly.assemblydigger.cz || id == Assembly.assemblymarker.cz)
	    	    {
	    			return;
	    	    }
	    		
	    		// A position holding wk.T.cp is passed over with chance 7 in 8; the cursor has
	    		// already advanced, so that position stays as it is.
	    		if (id == wk.T.cp && new Random().nextInt(8) > 0)
	    		{
	    			return;
	    		}
	    		if (id == apa.D.cz)
	    		{
	    			return;
	    		}
	    		
	    		
				int dropid = 0;
				
				// An id of zero or less gets assemblyeater.cz without any drop.
				if (id <= 0)
				{
					k.c(l + xp, m + yp, n + zp, Assembly.assemblyeater.cz);
					return;
				}
				
				// Drop id, quantity and damage come from apa.r[id] and the k.h value there, and
				// are read before k.c is called at that position.
				dropid = apa.r[id].a(1, new Random(), k.h(l + xp, m + yp, n + zp));
	    		int quantity = apa.r[id].a(new Random());

	    		int dam = apa.r[id].a(k.h(l + xp, m + yp, n + zp));
		    	
				k.c(l + xp, m + yp, n + zp, Assembly.assemblyeater.cz);
				removeFluid(l + xp, m + yp, n + zp);

		    	try
		    	{
		    		putItem(dropid, quantity, dam);
		    	}
		    	catch (Exception e) {}
		    		
	    	}
	    	else if (!messaged && !paused)
	    	{
	    		messaged = true;
	    	}
    	}
    	else
    	{
    		messaged = false;
    		if (paused)
    		{
    			paused = false;
    		}
    	}
    }

    /**
     * Scans up to 99 positions each way along x and z for assemblymarker ids, and the column down
     * to 0 for ymin. A marker on the negative side replaces a positive xl or zl, since any x up to
     * 0 is below it. The area is finished only when both xl and zl are non-zero.
     */
    public void checkForArea()
    {
    	zl = 0;
    	xl = 0;
    	ymin = 0;
    	hasAreaStarted = true;
    	hasAreaFinished = false;
    	for (int x = 0; x < 100; x++)
    	{
    		if (k.a(l + x, m, n) == Assembly.assemblymarker.cz)
    		{
    			xl = x;
    			break;
    		}
    	}
    	for (int x = 0; x > -100; x--)
    	{
    		if (k.a(l + x, m, n) != Assembly.assemblymarker.cz)
    		{
    			continue;
    		}
    		if (xl == 0 || xl > x)
    		{
    			xl = x;
    		}
			break;
    	}
    	for (int z = 0; z < 100; z++)
    	{
    		if (k.a(l, m, n + z) == Assembly.assemblymarker.cz)
    		{
    			zl = z;
    			break;
    		}
    	}
    	for (int z = 0; z > -100; z--)
    	{
    		if (k.a(l, m, n + z) == Assembly.assemblymarker.cz)
    		{
    			if (zl == 0 || zl > z)
    			{
        			zl = z;
    			}
    			break;
    		}
    	}
    	for (int y = m; y >= 0; y--)
    	{
    		if (k.a(l, y, n) == Assembly.assemblymarker.cz)
    		{
    			ymin = y;
    			break;
    		}
    	}
    	if (xl == 0 && zl == 0)
    	{
        	hasAreaStarted = false;
    	}
    	else if (xl == 0 || zl == 0)
    	{
        	hasAreaFinished = false;
    	}
    	else
    	{
        	hasAreaFinished = true;
    	}
    }
    
    public void removeFluid(int centerX, int centerY, int centerZ)
    {
        for (int x = centerX - 1; x <= centerX + 1; x++)
        {
            for (int y = centerY - 1; y <= centerY + 1; y++)
            {
                for (int z = centerZ - 1; z <= centerZ + 1; z++)
                {
                    int blockId = k.a(x, y,z);
                    // Ids above 7 and below 12 within the 3 by 3 by 3 cube are cleared with k.i.
                    if (blockId > 7 && blockId < 12)
                    {
                        k.i(x, y,z);
                    }

                }

            }

        }
        // Within a box reaching 2 past the centre each way, ng entities that are not sq get
        // a(mg.c, 5) and d(15).
        List entities = k.a(ng.class, 
            aqx.a(centerX - 2, centerY - 2, centerZ - 2, centerX + 2, centerY + 2, centerZ + 2));

        for (int x = 0; x < entities.size(); x++)
        {
        	if (!(entities.get(x) instanceof sq))
        	{
	            ((ng)entities.get(x)).a(mg.c, 5);
	            ((ng)entities.get(x)).d(15);
        	}
        }
        
        List items = k.a(rh.class, 
                aqx.a(centerX - 2, centerY - 2, centerZ - 2, centerX + 2, centerY + 2, centerZ + 2));
        
        // Each rh in the box has its d() stack passed to putItem by c, a and k(), then w() is
        // called on it.
        for (int x = 0; x < items.size(); x++)
        {
        	putItem(((rh)items.get(x)).d().c, ((rh)items.get(x)).d().a, ((rh)items.get(x)).d().k());        	
        	((rh)items.get(x)).w();
        }
        
    }
    
    /**
     * Ignores an id or quantity of zero. The rh goes to the first neighbour in order +x, +z, -x,
     * -z holding assemblynormal or assemblycounter, half a block up: a match at +x gives (l + 1.5,
     * m + 0.5, n + 0.5); with none it sits at (l + 0.5, m + 1, n + 0.5).
     */
    public void putItem(int id, int quantity, int damage)
    {
    	if (id == 0 || quantity == 0)
    	{
    		return;
    	}
    	float fx = l;
    	float fy = m;
    	float fz = n;
    	boolean toassembly = true;
    	
		if (k.a((int)fx + 1, (int)fy, (int)fz) == Assembly.assemblynormal.cz || k.a((int)fx + 1, (int)fy, (int)fz) == Assembly.assemblycounter.cz)
		{
			fx++;
		}
		else if (k.a((int)fx, (int)fy, (int)fz + 1) == Assembly.assemblynormal.cz || k.a((int)fx, (int)fy, (int)fz + 1) == Assembly.assemblycounter.cz)
		{
			fz++;
		}
		else if (k.a((int)fx - 1, (int)fy, (int)fz) == Assembly.assemblynormal.cz || k.a((int)fx - 1, (int)fy, (int)fz) == Assembly.assemblycounter.cz)
		{
			fx--;
		}
		else if (k.a((int)fx, (int)fy, (int)fz - 1) == Assembly.assemblynormal.cz || k.a((int)fx, (int)fy, (int)fz - 1) == Assembly.assemblycounter.cz)
		{
			fz--;
		}
		else
		{
			fy++;
			toassembly = false;
		}
		if (toassembly)
		{
			fy += 0.5;
		}
    	rh item = new rh(k, fx + 0.5, fy, fz + 0.5, new wm(id, quantity, 0));
    	item.d().b(damage);
        k.d(item);
        item.b = 10;
        item.x = 0;
        item.y = 0;
        item.z = 0;
    	try
    	{
	    	k.e(2001, l + xp, m + yp, n + zp, id);
    	}
    	catch (Exception e){}
    }
    
    /**
     * xl, zl, ymin and tick are not read here; checkForArea recomputes the first three on every h
     * call.
     */
    public void a(bs nbttagcompound)
    {
        super.a(nbttagcompound);
        nbttagcompound.m("Digger");
        digj = nbttagcompound.g("digj");
        xp = nbttagcompound.e("xp");        
        yp = nbttagcompound.e("yp");
        zp = nbttagcompound.e("zp");
        back = nbttagcompound.n("back");
        paused = nbttagcompound.n("paused");
        messaged = nbttagcompound.n("messaged");
        started = nbttagcompound.n("started");
        speed = nbttagcompound.e("speed");
    }

    public void b(bs nbttagcompound)
    {
        super.b(nbttagcompound);
        nbttagcompound.a("digj", digj);
        nbttagcompound.a("xp", xp);        
        nbttagcompound.a("yp", yp);
        nbttagcompound.a("zp", zp);
        nbttagcompound.a("back", back);
        nbttagcompound.a("paused", paused);
        nbttagcompound.a("messaged", messaged);
        nbttagcompound.a("started", started);
        nbttagcompound.a("speed", speed);
        
        ca nbttaglist = new ca();
        nbttagcompound.a("Digger", nbttaglist);
    }
}
