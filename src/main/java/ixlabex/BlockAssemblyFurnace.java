/*
 * Conveyor variant that feeds rh stacks into a TileEntityAssemblyFurnace. Stacks that yg.a() has a
 * result for go to slot 0, other stacks with aqg.a(stack) > 0 go to slot 1, and whatever does not
 * fit keeps moving on the belt. spawnCooked puts a produced stack back onto the belt. While
 * burning, the display callback emits smoke and flame. On removal, the tile's contents are
 * scattered before the superclass handler runs. Right-clicking opens the furnace GUI.
 */
package ixlabex;

import java.util.Random;

import unnamed.aab;
import unnamed.aif;
import unnamed.aqg;
import unnamed.aqp;
import unnamed.mp;
import unnamed.rh;
import unnamed.sq;
import unnamed.wm;
import unnamed.yg;

public class BlockAssemblyFurnace extends BlockAssembly
{
	public BlockAssemblyFurnace(int i, aif material)
	{
		super(i, material);
		this.tex = "furnace";
	}

    @Override
    public void b(aab world, int i, int j, int k,
            Random rand)
    {
    	// The tile is cast without a null check, so the furnace tile must be present.
    	TileEntityAssemblyFurnace tile = (TileEntityAssemblyFurnace) world.r(i, j, k);
        if(tile.isBurning())
        {
        	int meta = world.h(i, j, k);
            float f = i + 0.5F;
            // Particle height is random in the lower 6/16 of the block; f3 and f4 jitter the
            // horizontal position by up to ±0.3 around the centre, and meta only picks which axis
            // and sign each one applies to.
            float f1 = (j + 0.0F) + (rand.nextFloat() * 6F) / 16F;
            float f2 = k + 0.5F;
            float f3 = rand.nextFloat() * 0.6F - 0.3F;
            float f4 = rand.nextFloat() * 0.6F - 0.3F;

            if(meta == 4)
            {
	            world.a("smoke", f - f3, f1, f2 + f4, 
	            		0.0D, 0.0D, 0.0D);
	            world.a("flame", f - f3, f1, f2 + f4, 
	            		0.0D, 0.0D, 0.0D);
            }
            else if(meta == 5)
            {
            	world.a("smoke", f + f3, f1, f2 + f4, 
	            		0.0D, 0.0D, 0.0D);
	            world.a("flame", f + f3, f1, f2 + f4, 
	            		0.0D, 0.0D, 0.0D);
            } 
            else if(meta == 2)
            {
            	world.a("smoke", f + f4, f1, f2 - f3, 
	            		0.0D, 0.0D, 0.0D);
	            world.a("flame", f + f4, f1, f2 - f3, 
	            		0.0D, 0.0D, 0.0D);
            } 
            else if(meta == 3)
            {
            	world.a("smoke", f + f4, f1, f2 + f3, 
	            		0.0D, 0.0D, 0.0D);
	            world.a("flame", f + f4, f1, f2 + f3, 
	            		0.0D, 0.0D, 0.0D);
            }
        }
    }

	@Override
	public boolean isRedstoneStoppingItems()
	{
		return false;
	}
	
	@Override
    public boolean a(aab world, int i, int j, int k, sq player, 
    		int side, float hitX, float hitY, float hitZ)
    {
		TileEntityAssemblyFurnace tile = (TileEntityAssemblyFurnace) world.r(i, j, k);
		if(tile != null && !player.ag())
		{
			player.openGui(Assembly.instance, Assembly.furnaceGUI, world, i, j, k);
			return true;
		}
		return false;
    }
	
	@Override
	public void a(aab world, int i, int j, int k,
			mp entity)
	{
		// If the tile is missing or of another type, a fresh one from b(world) is placed, so the
		// cast below succeeds.
		if(!(world.r(i, j, k) instanceof TileEntityAssemblyFurnace))
			world.a(i, j, k, this.b(world));
		TileEntityAssemblyFurnace tile = (TileEntityAssemblyFurnace) world.r(i, j, k);
		boolean powered = world.C(i,j,k);
		if(!powered && !world.I)
		{	
			if(entity instanceof rh)
			{
				rh item = (rh) entity;
				item.b = 10;
				item.a = 0;
				int id = item.d().c;
				
				if(this.canSmelt(item.d(), tile))
				{
					// A return of 0 means everything was taken, so the entity is removed; a
					// positive return becomes the remaining count, and a negative return leaves
					// the stack as it is.
					int add = tile.addStack(0, item.d());
					if(add==0)
					{
						item.w();
						return;
					}
					else if (add > 0)
						item.d().a = add;
				}
				else if(aqg.a(item.d()) > 0)
				{
					int add = tile.addStack(1, item.d());
					if(add==0)
					{
						item.w();
						return;
					}
					else if (add > 0)
						item.d().a = add;
				}
			}
			// Whatever is left after insertion is still moved; when world.C or world.I is true,
			// the entity is only moved.
			this.moveItem(world, i, j, k, entity);
		}
		else
		{
			this.moveItem(world, i, j, k, entity);
		}
	}
	
	private boolean canSmelt(wm item, TileEntityAssemblyFurnace tile)
    {
        if (item == null)
        	return false;
        // Smeltable means yg.a().b(...) returns a non-null stack for the id of item.b().
        wm itemstack = yg.a().b(item.b().cp);
        if (itemstack == null)
        	return false; 
        return true;
    }
	
	public static void spawnCooked(TileEntityAssemblyFurnace tile, wm item, aab world, int i, int j, int k)
	{	
		float offsetX = 0F;
		float offsetZ = 0F;
		// Directions 2 and 3 centre the spawn on x and directions 4 and 5 centre it on z; any
		// other metadata spawns it at the block's corner.
		switch(world.h(i, j, k))
		{
		case 2:
			offsetX = 0.5F;
			break;
		case 3:
			offsetX = 0.5F;
			break;
		case 4:
			offsetZ = 0.5F;
			break;
		case 5:
			offsetZ = 0.5F;
			break;
		}
		rh newItem = new rh(world, i+offsetX, j+0.5F, k+offsetZ, item);
		world.e(1000, i, j, k, 0);
		world.e(2000, i, j, k, 9);
		world.d(newItem);
		// Velocity is zeroed so that only the belt moves the new entity.
		newItem.x = 0;
		newItem.y = 0;
		newItem.z = 0;
		newItem.d().a = item.a;
		newItem.b = 10;
		tile.a(2, 1);
	}
	
	@Override
	public void a(aab world, int i, int j, int k, int blockId, int meta)
    {
        Random furnaceRand = new Random();
        
        TileEntityAssemblyFurnace furnace = (TileEntityAssemblyFurnace)world.r(i, j, k);

        if (furnace != null)
        {
            // Each non-empty slot is dropped in chunks of 10 to 30 (nextInt(21) + 10), capped at
            // what remains; for example, 45 might leave as 27 and then 18. The tile's stack is
            // drained to 0.
            for (int j1 = 0; j1 < furnace.j_(); ++j1)
            {
                wm itemstack = furnace.a(j1);

                if (itemstack != null)
                {
                    // Each slot's drops spawn at random offsets between 0.1 and 0.9 inside the
                    // block.
                    float f = furnaceRand.nextFloat() * 0.8F + 0.1F;
                    float f1 = furnaceRand.nextFloat() * 0.8F + 0.1F;
                    float f2 = furnaceRand.nextFloat() * 0.8F + 0.1F;

                    while (itemstack.a > 0)
                    {
                        int k1 = furnaceRand.nextInt(21) + 10;

                        if (k1 > itemstack.a)
                        {
                            k1 = itemstack.a;
                        }

                        itemstack.a -= k1;
                        rh entityitem = new rh(world, (double)((float)i + f), (double)((float)j + f1), (double)((float)k + f2), new wm(itemstack.c, k1, itemstack.k()));
                        float f3 = 0.05F;
                        entityitem.x = (double)((float)furnaceRand.nextGaussian() * f3);
                        // Small Gaussian velocities, with an extra 0.2 upward, spread the drops
                        // out.
                        entityitem.y = (double)((float)furnaceRand.nextGaussian() * f3 + 0.2F);
                        entityitem.z = (double)((float)furnaceRand.nextGaussian() * f3);
                        world.d(entityitem);
                    }
                }
            }
        }

        // The contents are dropped before the superclass handler runs, while the tile can still be
        // read.
        super.a(world, i, j, k, blockId, meta);
    }
	
	@Override
	public aqp b(aab world)
    {
        return new TileEntityAssemblyFurnace();
    }
}
