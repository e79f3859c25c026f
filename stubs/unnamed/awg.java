// Stand-in for Minecraft 1.5.2's GuiButton (obfuscated awg): f = id, e = label, g = enabled.
package unnamed;

public class awg
{
	public int f;
	public String e;
	public boolean g = true;

	public awg(int id, int x, int y, int width, int height, String label)
	{
		f = id;
		e = label;
	}
}
