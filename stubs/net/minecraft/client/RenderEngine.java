// Stand-in for Minecraft 1.5.2's texture engine: nothing renders here.
package net.minecraft.client;

public class RenderEngine
{
	/** Binds a texture. */
	public void b(String path) { }
}
