// Stand-in for Minecraft 1.5.2's DamageSource (obfuscated mg); mg.c is lava.
package unnamed;

public class mg
{
	public static final mg c = new mg("lava");

	public final String type;

	public mg(String type)
	{
		this.type = type;
	}
}
