// Stand-in for Minecraft 1.5.2's game client: it shows one screen at a time; nothing renders.
package net.minecraft.client;

import unnamed.axr;

public class Minecraft
{
	private static final Minecraft instance = new Minecraft();

	public final RenderEngine p = new RenderEngine();
	public final FontRenderer font = new FontRenderer();
	public axr currentScreen;

	public static Minecraft getMinecraft()
	{
		return instance;
	}

	/** Shows the screen; null closes the current one. */
	public void a(axr screen)
	{
		if (currentScreen != null)
			currentScreen.b();
		currentScreen = screen;
		if (screen != null)
		{
			screen.g = this;
			screen.m = font;
			screen.h = 427;
			screen.i = 240;
			screen.A_();
		}
	}
}
