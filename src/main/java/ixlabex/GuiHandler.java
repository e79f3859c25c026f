/*
 * Turns an Assembly screen id into a server container or a client screen, built from player.bK and
 * the object world.r gives at the position. The furnace, sorter and counter cases cast that object
 * to their own tile type, so each of those ids fits only its own block; the workbench uses just
 * the world and position.
 */
package ixlabex;

import cpw.mods.fml.common.network.IGuiHandler;

import unnamed.aab;
import unnamed.aqp;
import unnamed.sq;

public class GuiHandler implements IGuiHandler
{
	public Object getServerGuiElement(int id, sq player, aab world, int x, int y, int z)
	{
		aqp tile = world.r(x, y, z);
		if (id == Assembly.furnaceGUI)
			return new ContainerAssemblyFurnace(player.bK, (TileEntityAssemblyFurnace) tile);
		if (id == Assembly.sorterGUI)
			return new ContainerAssemblySorter(player.bK, (TileEntityAssemblySorter) tile, (TileEntityAssemblySorter) tile);
		if (id == Assembly.workbenchGUI)
			return new ContainerAssemblyWorkbench(player.bK, world, x, y, z);
		return null;
	}

	public Object getClientGuiElement(int id, sq player, aab world, int x, int y, int z)
	{
		aqp tile = world.r(x, y, z);
		if (id == Assembly.counterGUI)
		{
			TileEntityAssemblyCounter counter = (TileEntityAssemblyCounter) tile;
			// Stores the new screen on the counter's tile, so code holding the tile can reach the
			// open screen.
			counter.gui = new GuiAssemblyCounter(counter);
			return counter.gui;
		}
		if (id == Assembly.furnaceGUI)
			return new GuiAssemblyFurnace(player.bK, (TileEntityAssemblyFurnace) tile);
		if (id == Assembly.sorterGUI)
			return new GuiAssemblySorter((TileEntityAssemblySorter) tile, player.bK, (TileEntityAssemblySorter) tile, ((TileEntityAssemblySorter) tile).nogo);
		if (id == Assembly.workbenchGUI)
			return new GuiAssemblyWorkbench(player.bK, world, x, y, z);
		return null;
	}
}
