/*
 * Sets the mod up in one init call: it builds sixteen blocks with fixed ids 200 to 215, keeps each
 * in a static field and registers it by name, registers ten tile entity classes under save names,
 * and gives the network registry this mod's screen handler. The block fields stay null until load
 * has run. The four screen ids here are what GuiHandler checks, and pushOutOfBlocks is a
 * standalone helper for entities stuck in a solid cell.
 */
package ixlabex;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.Init;
import cpw.mods.fml.common.Mod.Instance;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import unnamed.aif;
import unnamed.apa;
import unnamed.kx;
import unnamed.mp;
import unnamed.ve;

@Mod(modid = "Assembly", name = "Assembly", version = "1.5.2")
@NetworkMod(clientSideRequired = true, serverSideRequired = false, channels = {"AssemblySorter", "AssemblyCounter"}, packetHandler = PacketHandler.class)
public class Assembly
{
	@Instance("Assembly")
	public static Assembly instance;

	public static ve tabAssembly = new ve("Assembly");
	public static boolean moveEntities = true;

	// GuiHandler returns null for any other id. counterGUI has a client screen only, with no
	// server container.
	public static final int counterGUI = 0;
	public static final int furnaceGUI = 1;
	public static final int sorterGUI = 2;
	public static final int workbenchGUI = 3;

	public static apa assemblynormal;
	public static apa assemblyspeed;
	public static apa assemblybreaker;
	public static apa assemblychester;
	public static apa assemblycounter;
	public static apa assemblydigger;
	public static apa assemblymarker;
	public static apa assemblyeater;
	public static apa assemblyfarmer;
	public static apa assemblyfurnace;
	public static apa killer;
	public static apa assemblyplacer;
	public static apa assemblypropeller;
	public static apa assemblysorter;
	public static apa assemblytrans;
	public static apa assemblyworkbench;

	@Init
	public void load(FMLInitializationEvent event)
	{
		assemblynormal = register(new BlockAssemblyNormal(200, aif.e), "assemblynormal");
		assemblyspeed = register(new BlockAssemblySpeed(201, aif.e), "assemblyspeed");
		assemblybreaker = register(new BlockAssemblyBreaker(202, aif.e), "assemblybreaker");
		assemblychester = register(new BlockAssemblyChester(203, aif.e), "assemblychester");
		assemblycounter = register(new BlockAssemblyCounter(204, aif.e), "assemblycounter");
		assemblydigger = register(new BlockAssemblyDigger(205, aif.e), "assemblydigger");
		assemblymarker = register(new BlockAssemblyMarker(206, aif.e), "assemblymarker");
		assemblyeater = register(new BlockAssemblyPacman(207, aif.e), "assemblyeater");
		assemblyfarmer = register(new BlockAssemblyFarmer(208, aif.e), "assemblyfarmer");
		assemblyfurnace = register(new BlockAssemblyFurnace(209, aif.e), "assemblyfurnace");
		killer = register(new BlockAssemblyKiller(210, aif.e), "killer");
		assemblyplacer = register(new BlockAssemblyPlacer(211, aif.e), "assemblyplacer");
		assemblypropeller = register(new BlockAssemblyPropeller(212, aif.e), "assemblypropeller");
		assemblysorter = register(new BlockAssemblySorter(213, aif.e), "assemblysorter");
		assemblytrans = register(new BlockAssemblyTrans(214, 0, aif.e), "assemblytrans");
		assemblyworkbench = register(new BlockAssemblyWorkbench(215, aif.e), "assemblyworkbench");

		// Each name is written into the tile's saved data and used to find the class again on
		// loading, so it must stay the same across saves.
		GameRegistry.registerTileEntity(TileEntityAssemblyBreaker.class, "AssemblyBreaker");
		GameRegistry.registerTileEntity(TileEntityAssemblyChester.class, "AssemblyChester");
		GameRegistry.registerTileEntity(TileEntityAssemblyCounter.class, "AssemblyCounter");
		GameRegistry.registerTileEntity(TileEntityAssemblyDigger.class, "AssemblyDigger");
		GameRegistry.registerTileEntity(TileEntityAssemblyFarmer.class, "AssemblyFarmer");
		GameRegistry.registerTileEntity(TileEntityAssemblyFurnace.class, "AssemblyFurnace");
		GameRegistry.registerTileEntity(TileEntityAssemblyKiller.class, "AssemblyKiller");
		GameRegistry.registerTileEntity(TileEntityAssemblyPropeller.class, "AssemblyPropeller");
		GameRegistry.registerTileEntity(TileEntityAssemblySorter.class, "AssemblySorter");
		GameRegistry.registerTileEntity(TileEntityAssemblyWorkbench.class, "AssemblyWorkbench");

		// The handler is stored under this mod object, so opening a screen must pass that same
		// object, which is what instance holds.
		NetworkRegistry.instance().registerGuiHandler(this, new GuiHandler());
	}

	private static apa register(apa block, String name)
	{
		GameRegistry.registerBlock(block, name);
		return block;
	}

	/**
	 * Pushes an entity out of a solid block it is stuck in, sampling the block at its position plus the offset:
	 * toward the nearest side that is free.
	 */
	public static void pushOutOfBlocks(mp entity, double dx, double dy, double dz)
	{
		double px = entity.u + dx, py = entity.v + dy, pz = entity.w + dz;
		int i = kx.c(px), j = kx.c(py), k = kx.c(pz);
		if (!apa.s[entity.q.a(i, j, k)])
			return;
		// The candidates are -x, +x, up, -z and +z; there is no down entry, so the push never goes
		// down.
		int[][] sides = {{-1, 0, 0}, {1, 0, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
		// These are the distances from the sampled point to each matching face; with px 3.2 and i
		// 3, the -x face is 0.2 away and the +x face is 0.8 away.
		double[] distance = {px - i, i + 1 - px, j + 1 - py, pz - k, k + 1 - pz};
		// Up is the default even when the cell above is solid. A side wins only if its cell is
		// free and strictly nearer than the current best, so up keeps ties.
		int best = 2;
		for (int side = 0; side < sides.length; side++)
			if (!apa.s[entity.q.a(i + sides[side][0], j + sides[side][1], k + sides[side][2])] && distance[side] < distance[best])
				best = side;
		// The chosen direction times 0.1 overwrites all three components, so choosing -x gives
		// -0.1, 0, 0.
		entity.x = sides[best][0] * 0.1;
		entity.y = sides[best][1] * 0.1;
		entity.z = sides[best][2] * 0.1;
	}
}
