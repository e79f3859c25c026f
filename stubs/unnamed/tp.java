// Stand-in for Minecraft 1.5.2's ICrafting (obfuscated tp): a container's listener.
package unnamed;

public interface tp
{
	void a(tj container, int slot, wm stack);

	void a(tj container, int index, int value);
}
