// Stand-in for Minecraft 1.5.2's Material (obfuscated aif).
package unnamed;

public class aif
{
	public static final aif e = new aif();
}
