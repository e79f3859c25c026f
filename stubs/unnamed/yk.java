// Stand-in for Minecraft 1.5.2's CraftingManager (obfuscated yk): a few of 1.5.2's recipes, shaped and shapeless, matched on the grid.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds two recipes rather than Minecraft's full list, and its lookup lacks Minecraft's repair of
 * two damaged tools of one kind.
 */
public class yk
{
	private static final yk instance = new yk();
	private final List recipes = new ArrayList();

	private yk()
	{
		recipes.add(new Recipe(new wm(apa.B, 4), 0, new wm(17, 1, 0))); // log to planks
		recipes.add(new Recipe(new wm(280, 4, 0), 1, new wm(apa.B, 1), new wm(apa.B, 1))); // planks over planks to sticks
	}

	public static yk a()
	{
		return instance;
	}

	public List b()
	{
		return recipes;
	}

	public wm a(tr grid, aab world)
	{
		for (Object recipe : recipes)
			if (((ym) recipe).a(grid, world))
				return ((ym) recipe).a(grid);
		return null;
	}

	/** Width 0: shapeless, any order; else the ingredients in rows of that width, anywhere on the grid. */
	static class Recipe implements ym
	{
		private final wm result;
		private final int width;
		private final List<wm> ingredients;

		Recipe(wm result, int width, wm... ingredients)
		{
			this.result = result;
			this.width = width;
			this.ingredients = Arrays.asList(ingredients);
		}

		public boolean a(tr grid, aab world)
		{
			if (width == 0)
			{
				List<wm> left = new ArrayList<wm>(ingredients);
				for (int i = 0; i < 9; i++)
				{
					wm stack = grid.b(i % 3, i / 3);
					if (stack != null && !removeMatch(left, stack))
						return false;
				}
				return left.isEmpty();
			}
			int height = ingredients.size() / width;
			// Shapes are tried only as written, never mirrored as in Minecraft.
			for (int dx = 0; dx <= 3 - width; dx++)
				for (int dy = 0; dy <= 3 - height; dy++)
					if (matchesAt(grid, dx, dy, height))
						return true;
			return false;
		}

		private boolean matchesAt(tr grid, int dx, int dy, int height)
		{
			for (int x = 0; x < 3; x++)
				for (int y = 0; y < 3; y++)
				{
					boolean inside = x >= dx && x < dx + width && y >= dy && y < dy + height;
					wm wanted = inside ? ingredients.get(x - dx + (y - dy) * width) : null;
					wm stack = grid.b(x, y);
					if (wanted == null ? stack != null : !wanted.a(stack))
						return false;
				}
			return true;
		}

		private static boolean removeMatch(List<wm> left, wm stack)
		{
			for (int i = 0; i < left.size(); i++)
				if (left.get(i).a(stack))
				{
					left.remove(i);
					return true;
				}
			return false;
		}

		public wm a(tr grid)
		{
			return result.m();
		}
	}
}
