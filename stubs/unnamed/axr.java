// Stand-in for Minecraft 1.5.2's GuiScreen (obfuscated axr): g = the client, h/i = width/height, k = buttons, m = font.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.FontRenderer;
import net.minecraft.client.Minecraft;

public class axr
{
	public Minecraft g;
	public int h, i;
	public List k = new ArrayList();
	public boolean l = true;
	public FontRenderer m;

	/** initGui */
	public void A_()
	{
		// Minecraft clears buttons before initGui, not in it.
		k.clear();
	}

	/** onGuiClosed */
	public void b() { }

	/** handleKeyboardInput */
	public void n() { }

	/** updateScreen */
	public void c() { }

	public boolean f()
	{
		return true;
	}

	/** actionPerformed */
	protected void a(awg button) { }

	protected void a(char c, int key) { }

	/** drawScreen */
	public void a(int mouseX, int mouseY, float partial) { }

	public void e() { }

	public void a(FontRenderer font, String text, int x, int y, int color)
	{
		font.b(text, x - font.a(text) / 2, y, color);
	}

	public void b(FontRenderer font, String text, int x, int y, int color)
	{
		font.b(text, x, y, color);
	}

	public void b(int x, int y, int u, int v, int width, int height) { }
}
