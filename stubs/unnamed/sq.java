// Stand-in for Minecraft 1.5.2's EntityPlayer (obfuscated sq), with Forge's openGui.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;

public class sq extends ng implements Player
{
	public final so bK = new so(this);
	public tj openContainer;
	public final List<String> chat = new ArrayList<String>();

	/** A player in the world; on a server world it is the player the client plays as. */
	public sq(aab world)
	{
		super(world);
		width = 0.6F;
		height = 1.8F;
		if (!world.I)
			PacketDispatcher.serverPlayer = this;
	}

	public void setSneaking(boolean sneaking)
	{
		this.sneaking = sneaking;
	}

	public wm cd()
	{
		return bK.a(bK.currentItem);
	}

	public void b(String message)
	{
		chat.add(message);
	}

	public double e(double x, double y, double z)
	{
		return (u - x) * (u - x) + (v - y) * (v - y) + (w - z) * (w - z);
	}

	public void openGui(Object mod, int id, aab world, int x, int y, int z)
	{
		NetworkRegistry.instance().openGui(this, mod, id, world, x, y, z);
	}
}
