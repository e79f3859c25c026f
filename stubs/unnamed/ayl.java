// Stand-in for Minecraft 1.5.2's GuiContainer (obfuscated ayl): b/c = size, d = its container.
package unnamed;

public abstract class ayl extends axr
{
	public int b = 176, c = 166;
	public tj d;

	public ayl(tj container)
	{
		d = container;
	}

	protected abstract void a(float partial, int mouseX, int mouseY);

	/** Foreground: the labels. */
	protected void b(int mouseX, int mouseY) { }
}
