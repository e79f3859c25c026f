// Stand-in for Minecraft 1.5.2's IconRegister (obfuscated ly): loads a block texture from the classpath.
package unnamed;

public class ly
{
	public lx a(String name)
	{
		String[] parts = name.split(":", 2);
		String path = "/mods/" + parts[0] + "/textures/blocks/" + parts[1] + ".png";
		if (ly.class.getResource(path) == null)
			throw new IllegalStateException("Missing texture " + path);
		return new lx(name);
	}
}
