/*
 * Runs the assembly workbench at the origin with a grid of stacks copied into its matrix, then
 * ticks the world and reads the result from item entities or from counts left in matrix. Belts
 * beside the bench carry crafted items away or feed items into the grid; the screen test checks
 * that the container's slots view the tile's grid.
 */
package ixlabex;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.FontRenderer;
import net.minecraft.client.Minecraft;
import org.junit.Test;

import unnamed.*;

public class WorkbenchTest
{
	/**
	 * JUnit makes a new instance for each test, so every test starts with its own empty world.
	 */
	aab world = Game.world();

	/**
	 * Copies the given stack references into matrix from slot 0; null leaves a slot empty, and
	 * matrix must have at least as many slots.
	 */
	TileEntityAssemblyWorkbench bench(wm... grid)
	{
		Game.place(world, 0, 64, 0, Assembly.assemblyworkbench, 0);
		TileEntityAssemblyWorkbench t = (TileEntityAssemblyWorkbench) world.r(0, 64, 0);
		System.arraycopy(grid, 0, t.matrix, 0, grid.length);
		return t;
	}

	static wm planks(int n)
	{
		return new wm(apa.B, n);
	}

	static wm pick(int damage)
	{
		return new wm(257, 1, damage);
	}

	/**
	 * Sums counts over item entities of that id; every entity in the world must be an rh.
	 */
	int dropped(int id)
	{
		int n = 0;
		for (mp e : world.entities)
			if (((rh) e).d().c == id)
				n += ((rh) e).d().a;
		return n;
	}

	@Test
	public void craftsOnceATickOntoTheBeltLeadingAway()
	{
		TileEntityAssemblyWorkbench t = bench(null, planks(3), null, null, planks(3));
		// Yaw 90 faces this belt east, away from the bench.
		Game.place(world, 1, 64, 0, Assembly.assemblynormal, 90);
		Game.tick(world, 1);
		// One craft: slots 1 and 4 each lose a plank (3 to 2) and 4 id-280 items drop past x 1,
		// onto the belt.
		assertEquals(4, dropped(280));
		assertEquals(2, t.matrix[4].a);
		assertTrue(world.entities.get(0).u > 1);
		Game.tick(world, 3);
		// Eight items and 1 left in slot 1 after four ticks mean two crafts, not four.
		assertEquals(8, dropped(280));
		assertEquals(1, t.matrix[1].a);
	}

	@Test
	public void twoDamagedToolsShowTheirRepairAsTheResult()
	{
		TileEntityAssemblyWorkbench t = bench(pick(200), pick(150));
		Game.tick(world, 1);
		// With one tool per slot the repair shows but nothing drops; at 2 each, the next tick
		// drops a tool with damage 88.
		assertEquals(88, t.result.k());
		assertTrue(world.entities.isEmpty());
		t.matrix[0].a = t.matrix[1].a = 2;
		Game.tick(world, 1);
		assertEquals(88, ((rh) world.entities.get(0)).d().k());
	}

	@Test
	public void aBeltFeedsTheSlotWithTheSameItemAndOthersJumpOver()
	{
		TileEntityAssemblyWorkbench t = bench(planks(1), null, new wm(17, 1, 0));
		Game.place(world, -1, 64, 0, Assembly.assemblynormal, 90);
		Game.drop(world, -0.5, 64.3, 0.5, planks(2));
		Game.drop(world, -0.7, 64.3, 0.5, new wm(apa.x, 1));
		Game.tick(world, 5);
		// Both planks join slot 0 (1 to 3); the apa.x fits no slot and is the one entity left,
		// carried past x 1.
		assertEquals(3, t.matrix[0].a);
		assertEquals(1, world.entities.size());
		assertTrue(world.entities.get(0).u > 1);
	}

	@Test
	public void rightClickOpensTheScreenOnTheTilesGrid()
	{
		TileEntityAssemblyWorkbench t = bench(planks(2));
		sq player = new sq(world);
		Assembly.assemblyworkbench.a(world, 0, 64, 0, player, 1, 0, 0, 0);
		GuiAssemblyWorkbench gui = (GuiAssemblyWorkbench) Minecraft.getMinecraft().currentScreen;
		tj c = player.openContainer;
		assertTrue(c instanceof ContainerAssemblyWorkbench);
		// Container slot 1 shows matrix[0] and slot 0 the result; setting slot 1 writes id 17 into
		// the tile's grid.
		assertEquals(2, ((ul) c.c.get(1)).c().a);
		((ul) c.c.get(1)).c(new wm(17, 3, 0));
		assertEquals(17, t.matrix[0].c);
		assertEquals(2, t.matrix[0].a);
		assertEquals(4, dropped(apa.B.cz));
		c.b();
		assertEquals(4, ((ul) c.c.get(0)).c().a);
		// Shift-clicking the result crafts once: matrix[0] goes from 2 to 1, and the 4 results
		// land in the player's slot 8.
		c.b(player, 0);
		assertEquals(1, t.matrix[0].a);
		assertEquals(4, player.bK.a(8).a);
		final List<String> labels = new ArrayList<String>();
		gui.m = new FontRenderer() {
			public int b(String s, int x, int y, int color)
			{
				labels.add(s);
				return 0;
			}
		};
		gui.b(0, 0);
		assertEquals("[container.crafting, container.inventory]", labels.toString());
		Minecraft.getMinecraft().a(null);
	}

	@Test
	public void breakingDropsTheGridWhichSurvivesSaveAndLoad()
	{
		TileEntityAssemblyWorkbench t = bench(planks(5), new wm(17, 1, 0));
		bs nbt = new bs();
		t.b(nbt);
		// aqp.c needs the tile's name registered, which Game's static load of Assembly does.
		TileEntityAssemblyWorkbench loaded = (TileEntityAssemblyWorkbench) aqp.c(nbt);
		assertEquals(5, loaded.matrix[0].a);
		assertEquals(17, loaded.matrix[1].c);
		world.i(0, 64, 0);
		assertEquals(5, dropped(apa.B.cz));
		assertEquals(1, dropped(17));
	}

	@Test
	public void findRecipeRules()
	{
		TileEntityAssemblyWorkbench t = bench();
		assertNull(t.findRecipe(new wm[] {planks(1), null, planks(1)}, world));
		assertEquals(0, t.findRecipe(new wm[] {pick(10), pick(20)}, world).k());
	}

	@Test
	public void aFedItemGoesToTheLeastFilledLikeSlot()
	{
		TileEntityAssemblyWorkbench t = bench(planks(3), null, planks(2), null, null, null, new wm(apa.x, 1));
		rh item = new rh(world, 0, 0, 0, planks(2));
		((BlockAssembly) Assembly.assemblynormal).checkCrafting(item, world, 0, 64, 0, 5);
		// Slot 2 (2 planks) is less filled than slot 0 (3), so one plank goes there and the item
		// keeps 1.
		assertEquals(3, t.matrix[2].a);
		assertEquals(1, item.d().a);
	}
}
