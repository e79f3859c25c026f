package ixlabex;

import java.util.List;

import unnamed.aab;
import unnamed.apa;
import unnamed.aqp;
import unnamed.bs;
import unnamed.ca;
import unnamed.rh;
import unnamed.wk;
import unnamed.wm;
import unnamed.yk;
import unnamed.ym;

public class TileEntityAssemblyWorkbench extends aqp
{
	/** Stores the crafting result */
	wm result;

	/** The 3x3 crafting grid slots */
	wm[] matrix = new wm[9];
	/**
	 * The recipe list is fetched once per tile entity.
	 */
	List recipes = yk.a().b();
	
	/**
	 * Runs on every update and checks the grid for recipes.
	 * 
	 * If every filled slot holds more than one item and the grid still matches a recipe
	 * with one item taken from each slot, the result is spawned and the grid is reduced.
	 */
	@Override
	public void h()
	{
		
		//TODO: MULTIPLE CRAFTS INSTANTLY
		result = findRecipe(matrix, k); //Stores the result of the current grid
		
		wm[] temp = new wm[9];
		
		//This copies every item in the matrix to the temp array with one item less
		for(int i = 0; i < temp.length; i++)
		{
			if(matrix[i] != null)
			{
				if(matrix[i].a > 1)
				{
					//If the stacksize is greater than 1 it sets the new item to a stacksize decreased
					temp[i] = new wm(matrix[i].c,matrix[i].a-1,matrix[i].k());
				}
				else //If the slot holds only a single item then it returns
				{
					// Any filled slot holding a single item ends the update before matching, so
					// the last item of each slot is never used and nothing spawns.
					return;
				}
			}
		}
		// The reduced grid must still match, and its result, not the stored full-grid one, is what
		// spawns.
		wm temp2 = findRecipe(temp, k);
		
		if(temp2 != null) //If a recipe is found with the crafting minus 1
		{
			spawnCraftedItem(temp2.c, temp2.a, temp2.k()); //Spawns the result of the reduced grid
			
			// The old stacks are dropped. Empty slots stay null in temp.
			matrix = temp; //Takes one item from each filled slot of the grid
		}
		
	}

	public void spawnCraftedItem(int itemID, int stackSize, int damage)
	{
		if(k.I) //Only spawns items on the server
		{
			return;
		}
		
		rh entity = new rh(k, l+0.5, m+0.5, n+0.5, new wm(apa.x, 1));
		entity.d().c = itemID;
		entity.d().a = stackSize;
		entity.d().b(damage);
		
		k.d(entity);
		
		//Pushes the item towards an adjacent assembly block whose metadata matches that side
		if(k.a(l+1, m, n) == Assembly.assemblynormal.cz && k.h(l+1, m, n) == 5)
		{
			entity.d(1.0, 0.0, 0.0);
		}
		else if(k.a(l-1, m, n) == Assembly.assemblynormal.cz && k.h(l-1, m, n) == 4)
		{
			entity.d(-1.0, 0.0, 0.0);
		}
		else if(k.a(l, m, n+1) == Assembly.assemblynormal.cz && k.h(l, m, n+1) == 3)
		{
			entity.d(0.0, 0.0, 1.0);
		}
		else if(k.a(l, m, n-1) == Assembly.assemblynormal.cz && k.h(l, m, n-1) == 2)
		{
			entity.d(0.0, 0.0, -1.0);
		}
	}

	public wm findRecipe(wm recipe[], aab world)
	{
		int count = 0;
		wm item1 = null;
		wm item2 = null;

		for (int i = 0; i < recipe.length; i++)
		{
			wm item = recipe[i];

			if (item != null)
			{
				if (count == 0)
				{
					item1 = item;
				}

				if (count == 1)
				{
					item2 = item;
				}

				count++;
			}
		}

		// Only two filled slots of the same id, each a stack of one, combine. With n() 100 and j()
		// 80 and 90: 20 + 10 + 5 = 35, giving 65. Sums past n() clamp to 0.
		if (count == 2 && item1.c == item2.c && item1.a == 1 && item2.a == 1 && wk.f[item1.c].isRepairable())
		{
			wk item = wk.f[item1.c];
			int damage = item.n() - item1.j();
			int damage2 = item.n() - item2.j();
			int durability = damage + damage2 + (item.n() * 5) / 100;
			int result = item.n() - durability;

			if (result < 0)
			{
				result = 0;
			}

			return new wm(item1.c, 1, result);
		}
		else
		{
			for (int i = 0; i < recipes.size(); i++)
			{
				ym build = (ym)recipes.get(i);

				if (build.a(new InventoryAssemblyCrafting(recipe), world))
				{
					return build.a(new InventoryAssemblyCrafting(recipe));
				}
			}
		}

		return null;
	}

	@Override
	public void b(bs nbt)
	{
		super.b(nbt);
		ca nbttaglist = new ca();

		for (int i = 0; i < matrix.length; i++)
		{
			if (matrix[i] != null)
			{
				bs nbttagcompound = new bs();
				nbttagcompound.a("Slot", (byte)i);
				matrix[i].b(nbttagcompound);
				nbttaglist.a(nbttagcompound);
			}
		}

		nbt.a("assemblycraft", nbttaglist);
	}

	@Override
	public void a(bs nbt)
	{
		super.a(nbt);
		ca nbttaglist = nbt.m("assemblycraft");

		for (int i = 0; i < nbttaglist.c(); i++)
		{
			bs nbttagcompound = (bs)nbttaglist.b(i);
			// Masking reads the stored byte as 0 to 255, and only 0 to 8 land in the grid.
			int slot = nbttagcompound.c("Slot") & 255;

			if (slot >= 0 && slot < matrix.length)
			{
				matrix[slot] = wm.a(nbttagcompound);
			}
		}
	}
	
	public void onCraftMatrixChanged()
	{
		h();
	}
}
