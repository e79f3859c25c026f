/*
 * Defines a flat conveyor block that pushes rh and ng entities across it in the direction stored
 * in its metadata (2, 3, 4 or 5) and hands rh stacks to whatever block lies ahead. The
 * entity-touch override calls moveItem, which sets velocities; once an rh entity passes the
 * block's midpoint, checkChest tries to insert its stack into a chest tile and then calls
 * checkCrafting, which feeds the workbench matrix. Subclasses change the icon name in tex, whether
 * world.C stops movement, and the tile entity returned by b(aab). On placement,
 * determineOrientation turns the placer's yaw into that direction metadata.
 */
package ixlabex;

import java.util.ArrayList;
import java.util.Random;

import unnamed.aab;
import unnamed.aif;
import unnamed.akz;
import unnamed.apa;
import unnamed.apy;
import unnamed.aqp;
import unnamed.aqx;
import unnamed.kx;
import unnamed.lt;
import unnamed.lx;
import unnamed.ly;
import unnamed.mp;
import unnamed.ng;
import unnamed.rh;
import unnamed.sq;
import unnamed.wm;

public class BlockAssembly extends akz
{
	lx top;
	lx side;
	lx bottom;
	String tex;
	
	public BlockAssembly(int i, aif material)
	{
		super(i, material);
		g();
		this.a(Assembly.tabAssembly);
	}

	public void a(ly iconRegistry) 
	{
		// tex is read here rather than in the constructor, so subclasses that assign tex after
		// super(...) still register their own top icon.
		this.top = iconRegistry.a("ixlabex:"+this.tex);
		this.side = iconRegistry.a("ixlabex:side");
		this.bottom = iconRegistry.a("ixlabex:bottom");
		this.cQ = this.top;
	}

	@Override
	public void a(aab world, int i, int j, int k, mp entity)
	{
		this.moveItem(world, i, j, k, entity);
	}
	
	public void moveItem(aab world, int i, int j, int k, mp entity)
	{
		boolean redstone = world.C(i,j,k);
		// Movement stops only when world.C is true and isRedstoneStoppingItems agrees; subclasses
		// that return false keep moving entities regardless of world.C.
		boolean powered = (redstone && isRedstoneStoppingItems());
		float speed = this.getItemSpeed();
		
		if(!powered)
		{
			// Direction metadata: 2 pushes toward -z, 3 toward +z, 4 toward -x and 5 toward +x.
			int orientation = world.h(i,j,k);
			
			if(entity instanceof sq && !((sq)entity).ag())
				return;
			
			//if wrong item, return
			if(!(entity instanceof ng || entity instanceof rh))
				return;			
			
			//if entities not moved, and it is an entity, return
			if(entity instanceof ng)
			{
				if(!Assembly.moveEntities)
					return;
			}
			//set velocities
			switch(orientation)
			{
				case 2: //orientation  2
					entity.z = -speed;
					// The cross-axis velocity pulls the entity toward the belt's centre line by a
					// fifth of its offset on each touch; for example, u = i+0.9 gives x = -0.4/5 =
					// -0.08.
					entity.x = -(entity.u-0.5-i)/5.0;
					if(entity instanceof rh)
					{
						// The hand-off happens only after the entity has crossed the block's
						// midpoint in the travel direction, and it targets the block one step
						// ahead, passing the direction on as side.
						if(entity.w < k+0.5F)
							this.checkChest((rh)entity, world, i, j, k-1, 2);
					}
					break;
				case 3: //orientation 3
					entity.z = speed;
					entity.x = -(entity.u-0.5-i)/5.0;
					if(entity instanceof rh)
					{
						if(entity.w > k+0.5F)
							this.checkChest((rh)entity, world, i, j, k+1, 3);
					}
					break;
				case 4: //orientation 4
					entity.x = -speed;
					entity.z = -(entity.w-0.5-k)/5.0;
					if(entity instanceof rh)
					{
						if(entity.u < i+0.5F)
							this.checkChest((rh)entity, world, i-1, j, k, 4);
					}
					break;
				case 5: //orientation 5
					entity.x = speed;
					entity.z = -(entity.w-0.5-k)/5.0;
					if(entity instanceof rh)
					{
						if(entity.u > i+0.5F)
							this.checkChest((rh)entity, world, i+1, j, k, 5);
					}
					break;
					
				default: //invalid orientation, reset to 2
					// Any other metadata is reset to 2; no velocity is applied on this touch, but
					// the rh and ng fields below are still set.
					world.b(i, j, k, 2, 1);
			}
			//item: zero vertical velocity and set delay to 20
			if(entity instanceof rh)
			{
				rh item = (rh) entity;
				item.y = 0;
				item.a = 0;
				item.c = 0;
				item.b = 20;
				// When H is true, the entity is pushed up by 0.5 through pushOutOfBlocks.
				if(item.H)
					Assembly.pushOutOfBlocks(item,0.0,0.5,0.0);
			}
			
			//same for mobs
			if(entity instanceof ng)
			{
				ng mob = (ng) entity;
				mob.y = 0;
				mob.bG = false;
				mob.aO = 0;
				mob.aP = 0;
			}
		}
	}
	
	public boolean isRedstoneStoppingItems()
	{
		return true;
	}
	
	public float getItemSpeed()
	{
		return 0.4F;
	}
	
	public void checkChest(rh entity, aab world, int i, int j, int k, int side)
	{
		// When world.I is true nothing happens here, and neither chest insertion nor crafting
		// runs.
		if(world.I)
			return;
		int id = world.a(i, j, k);
		boolean validChest = id == apa.ay.cz || id == apa.T.cz;
		if(validChest)
		{
			lt tile = (lt) world.r(i, j, k);
			
			wm item = entity.d();
			checkChest_do(entity, tile, item);
			
			// If the entity still exists (M is false) and the target is an apa.ay block, the
			// remainder goes to a neighbouring apa.ay chest; the neighbours are checked east,
			// west, south, north, and the last match wins.
			if(!entity.M && id == apa.ay.cz)
			{
				apy adjacentChest = null;
				boolean east = world.a(i+1, j, k) == apa.ay.cz;
				boolean west = world.a(i-1, j, k) == apa.ay.cz;
				boolean south = world.a(i, j, k+1) == apa.ay.cz;
				boolean north = world.a(i, j, k-1) == apa.ay.cz;
				if(east)
					adjacentChest = (apy) world.r(i+1, j, k);
				if(west)
					adjacentChest = (apy) world.r(i-1, j, k);
				if(south)
					adjacentChest = (apy) world.r(i, j, k+1);
				if(north)
					adjacentChest = (apy) world.r(i, j, k-1);
				if(adjacentChest != null)
					this.checkChest_do(entity, adjacentChest, item);
			}
		}
		else if (world.a(i, j, k) == 0 && world.a(i, j-1, k) == 0)
		{
			//slow the item down if there is nothing in front of it
			entity.x *= 0.5;
			entity.z *= 0.5;
			entity.b = 50;
		}
		
		// The workbench check runs whether or not a chest was found.
		this.checkCrafting(entity, world, i, j, k, side);
	}
	
	/**
	 * Walks the slots in order. The first empty slot takes the whole stack and removes the entity.
	 * A matching stack (same c and k(), count below e()) absorbs what fits: if all of it fits,
	 * tile.a(x, -item.a) is called and the entity is removed; otherwise item.a shrinks by the free
	 * space and the scan goes on. Example: 60 in the slot, 10 arriving, e() = 64 gives item.a = 6
	 * and tile.a(x, -4).
	 */
	private void checkChest_do(rh entity, lt tile, wm item)
	{
		for(int x = 0; x < tile.j_(); x++)
		{
			wm stack = tile.a(x);
			
			if(stack == null)
			{
				tile.a(x, item);
				entity.w();
				break;
			}
			else if(stack.c == item.c && stack.k() == item.k() && (stack.a < stack.e()))
			{
				if (stack.a + item.a <= item.e())
				{
					tile.a(x, -item.a);
					entity.w();
					return;
				}
				item.a -= item.e()-stack.a;
				tile.a(x, -(item.e()-stack.a));
			}
		}
	}
	
	/**
	 * Acts only on Assembly.assemblyworkbench blocks when world.I is false. It collects matrix
	 * slots holding the same c with a count below 64 and adds one unit per touch. With several
	 * candidates it takes the smallest positive count and picks at random among slots at or below
	 * it; for example, counts 3, 1, 1 give smallest 1, two valid slots, and the chosen one becomes
	 * 2.
	 */
	public void checkCrafting(rh entity, aab world, int i, int j, int k, int side)
	{
		int id = world.a(i,j,k);
		if(id == Assembly.assemblyworkbench.cz && !world.I)
		{
			wm[] matrix = ((TileEntityAssemblyWorkbench)world.r(i,j,k)).matrix;
			if(matrix == null)
			{
				System.err.println("Assembly crafting matrix null");
				return;
			}
			wm item = entity.d();
			
			ArrayList slots = new ArrayList();
			for(int x = 0; x < matrix.length; x++)
				if(matrix[x] != null && matrix[x].c == item.c && matrix[x].a < 64)
					slots.add(x);
			
			if(slots.size() > 0)
			{
				ArrayList valid = new ArrayList();
				if(slots.size() > 1)
				{
					// Counts here are below 64, so any positive count replaces the starting value
					// of 1000.
					int smallest = 1000;
					for(int x = 0; x < slots.size(); x++)
						if(matrix[(Integer)slots.get(x)].a < smallest && matrix[(Integer)slots.get(x)].a > 0)
							smallest = matrix[(Integer)slots.get(x)].a;
					
					for(int x = 0; x < slots.size(); x++)
						if(matrix[(Integer)slots.get(x)].a <= smallest)
							valid.add(slots.get(x));
					System.out.println("smallest="+smallest+" slots="+slots+" => valid="+valid);
					Random rand = new Random();
					int slot = rand.nextInt(valid.size());
					matrix[(Integer)valid.get(slot)].a++;
				}
				else
				{
					matrix[(Integer)slots.get(0)].a++;
				}
				item.a--;
				if(item.a <= 0)
					entity.w();
			}
			else
			{
				// With no matching slot, the entity is moved two blocks further along its travel
				// direction, past the workbench.
				switch(side)
				{
				case 2:
					entity.b(entity.u, entity.v, entity.w-2.0);
					break;
				case 3:
					entity.b(entity.u, entity.v, entity.w+2.0);
					break;
				case 4:
					entity.b(entity.u-2.0, entity.v, entity.w);
					break;
				case 5:
					entity.b(entity.u+2.0, entity.v, entity.w);
					break;
				}
			}
		}
	}
	@Override
	public void a(aab world, int i, int j, int k,
			ng entityliving, wm item)
	{
		// determineOrientation already writes the metadata, and the next line writes it again.
		int l = determineOrientation(world, i, j, k,
				(sq)entityliving);
		world.b(i, j, k, l, 1);
	}

	public static int determineOrientation(aab world, int i, int j, int k, sq entityplayer) 
    {
		    // Turns yaw A into a quarter-turn index masked to 0–3; the indices 0, 1, 2 and 3 map
		    // to metadata 2, 5, 3 and 4.
		    int rotation = kx.c((double)(entityplayer.A * 4F / 360F) + 0.5D) & 3;
			if(rotation == 0)
			{
				world.b(i,j,k, 2, 1);
				return 2;
			}
			else if (rotation == 1)
			{
				world.b(i,j,k, 5, 1);
				return 5;
			}
			else if (rotation == 2)
			{
				world.b(i,j,k, 3, 1);
				return 3;
			}
			// Only index 3 reaches this line, so the result here is always 4.
			rotation = rotation!=3?0:4;
			world.b(i,j,k, rotation, 1);
			return rotation;
	}
	
	public void g()
	{
        float height = 0.125F;
        a(0.0F, 0.0F, 0.0F, 1.0F, height, 1.0F);
	}
	
	@Override
	public lx a(int side, int meta)
	{
		if(side == 0)
			return this.bottom;
		if(side == 1)
			return this.top;
		return this.side;
	}
	
	public boolean b()
	{
		return false;
	}
	
	@Override
	public int d()
	{
        return 16;
    }
	
	@Override
	public boolean c()
	{
        return false;
    }
	
	@Override
	public boolean c(aab world, int i, int j, int k)
	{
        return world.a(i, j - 1, k) != cz;
    }
	
	@Override
	public aqx b(aab world, int i, int j, int k)
	{
		float height = 0.125F;
		// The box covers the full block footprint and is 0.125 high, matching the bounds set in
		// g().
		return aqx.a((double)i + 0.0F, (double)j + 0.0F, (double)k + 0.0F, (double)(i + 1.0F), (double)((float)j + height), (double)(k + 1.0F));
    }
	
	@Override
	public aqx c_(aab world, int i, int j, int k)
	 {
		float height = 0.125F;
		return aqx.a((double)i + 0.0F, (double)j + 0.0F, (double)k + 0.0F, (double)(i + 1.0F), (double)((float)j + height), (double)(k + 1.0F));
    }
	
	@Override
	public aqp b(aab world)
    {
        // The base conveyor has no tile entity; subclasses override this.
        return null;
    }
}
