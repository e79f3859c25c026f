// Stand-in for FML's NetworkRegistry: the mods' screen handlers and packet handlers, and opening a screen.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import unnamed.aab;
import unnamed.axr;
import unnamed.sq;
import unnamed.tj;

public class NetworkRegistry
{
	private static final NetworkRegistry instance = new NetworkRegistry();
	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();
	private final Map<String, IPacketHandler> packetHandlers = new HashMap<String, IPacketHandler>();

	public static NetworkRegistry instance()
	{
		return instance;
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler)
	{
		guiHandlers.put(mod, handler);
	}

	public void registerChannel(IPacketHandler handler, String channel)
	{
		packetHandlers.put(channel, handler);
	}

	public IPacketHandler packetHandler(String channel)
	{
		return packetHandlers.get(channel);
	}

	/** On the server: the container, then, as the message to the client would, the screen; on the client the screen only. */
	public void openGui(sq player, Object mod, int id, aab world, int x, int y, int z)
	{
		IGuiHandler handler = guiHandlers.get(mod);
		if (!world.I)
			player.openContainer = (tj) handler.getServerGuiElement(id, player, world, x, y, z);
		Minecraft.getMinecraft().a((axr) handler.getClientGuiElement(id, player, world, x, y, z));
	}
}
