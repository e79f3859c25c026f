// Stand-in for Minecraft 1.5.2's SlotCrafting (obfuscated uk): the result slot; taking the result uses up the grid.
package unnamed;

public class uk extends ul
{
	private final lt matrix;

	public uk(sq player, lt matrix, lt result, int index, int x, int y)
	{
		super(result, index, x, y);
		this.matrix = matrix;
	}

	@Override
	public void a(sq player, wm stack)
	{
		for (int i = 0; i < matrix.j_(); i++)
			if (matrix.a(i) != null)
				matrix.a(i, 1);
		super.a(player, stack);
	}
}
