// Stand-in for Minecraft 1.5.2's Packet (obfuscated ei).
package unnamed;

public abstract class ei
{
}
