// Stand-in for FML's PacketDispatcher: a packet to the server goes to the handler of its channel, from the server's player.
package cpw.mods.fml.common.network;

import unnamed.dk;
import unnamed.ei;

public class PacketDispatcher
{
	/** The player the client plays as, on the server. */
	public static Player serverPlayer;

	public static void sendPacketToServer(ei packet)
	{
		dk payload = (dk) packet;
		NetworkRegistry.instance().packetHandler(payload.a).onPacketData(null, payload, serverPlayer);
	}
}
