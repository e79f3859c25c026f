// Stand-in for Minecraft 1.5.2's font renderer: nothing renders here.
package net.minecraft.client;

public class FontRenderer
{
	/** Draws a string; returns its width. */
	public int b(String text, int x, int y, int color)
	{
		return a(text);
	}

	public int a(String text)
	{
		return text.length() * 6;
	}
}
