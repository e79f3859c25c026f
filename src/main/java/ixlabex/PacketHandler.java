/*
 * Applies two kinds of client packet, told apart by channel name, to the tile at coordinates read
 * from the payload. Sorter packets set four flags, but only if the tile's a check on the player
 * passes. Counter packets pass two ints to clear, but only if the player's e value for the tile
 * centre is at most 64.0. Read errors are printed and the packet is ignored.
 */
package ixlabex;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import unnamed.aab;
import unnamed.aqp;
import unnamed.cg;
import unnamed.dk;
import unnamed.sq;

public class PacketHandler implements IPacketHandler
{
	public void onPacketData(cg manager, dk packet, Player player)
	{
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(packet.c));
		aab world = ((sq) player).q;
		try
		{
			if (packet.a.equals("AssemblySorter"))
			{
				// The four flags come before the coordinates in the payload, so they must be read
				// first.
				boolean[] active = {in.readBoolean(), in.readBoolean(), in.readBoolean(), in.readBoolean()};
				aqp tile = world.r(in.readInt(), in.readInt(), in.readInt());
				if (tile instanceof TileEntityAssemblySorter && ((TileEntityAssemblySorter) tile).a((sq) player))
					for (int x = 0; x < 4; x++)
						((TileEntityAssemblySorter) tile).active[x] = active[x];
			}
			else if (packet.a.equals("AssemblyCounter"))
			{
				aqp tile = world.r(in.readInt(), in.readInt(), in.readInt());
				if (tile instanceof TileEntityAssemblyCounter && ((sq) player).e(tile.l + 0.5, tile.m + 0.5, tile.n + 0.5) <= 64.0)
					((TileEntityAssemblyCounter) tile).clear(new int[] {in.readInt(), in.readInt()});
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
