// Stand-in for Minecraft 1.5.2's RenderItem (obfuscated bhi): nothing renders here.
package unnamed;

import net.minecraft.client.FontRenderer;
import net.minecraft.client.RenderEngine;

public class bhi
{
	public void a(FontRenderer font, RenderEngine textures, wm stack, int x, int y) { }
}
