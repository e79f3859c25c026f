// Stand-in for Minecraft 1.5.2's IInventory (obfuscated lt).
package unnamed;

public interface lt
{
	int j_();

	wm a(int slot);

	/** Takes up to count items out of the slot. */
	wm a(int slot, int count);

	void a(int slot, wm stack);

	void k_();

	boolean a(sq player);

	void f();

	void g();
}
