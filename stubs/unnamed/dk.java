// Stand-in for Minecraft 1.5.2's Packet250CustomPayload (obfuscated dk): a = channel, b = length, c = data.
package unnamed;

public class dk extends ei
{
	public String a;
	public int b;
	public byte[] c;
}
