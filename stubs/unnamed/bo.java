// Stand-in for Minecraft 1.5.2's StatCollector (obfuscated bo): no language files here, so a key stands for itself.
package unnamed;

public class bo
{
	public static String a(String key)
	{
		return key;
	}
}
