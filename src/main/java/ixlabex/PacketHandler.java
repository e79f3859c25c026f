package ixlabex;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import unnamed.aab;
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
				boolean[] active = {in.readBoolean(), in.readBoolean(), in.readBoolean(), in.readBoolean()};
				TileEntityAssemblySorter sorter = (TileEntityAssemblySorter) world.r(in.readInt(), in.readInt(), in.readInt());
				for (int x = 0; x < 4; x++)
					sorter.active[x] = active[x];
			}
			else if (packet.a.equals("AssemblyCounter"))
			{
				TileEntityAssemblyCounter counter = (TileEntityAssemblyCounter) world.r(in.readInt(), in.readInt(), in.readInt());
				counter.clear(new int[] {in.readInt(), in.readInt()});
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
