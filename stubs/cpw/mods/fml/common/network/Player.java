// Stand-in for FML's Player: the player a packet came from.
package cpw.mods.fml.common.network;

public interface Player
{
}
