// Stand-in for Minecraft 1.5.2's INetworkManager (obfuscated cg).
package unnamed;

public interface cg
{
}
