/*
 * Draws the furnace screen for a ContainerAssemblyFurnace: two labels, the /gui/furnace.png image,
 * and two bars scaled from the tile entity's burn time and cook progress.
 */
package ixlabex;

import org.lwjgl.opengl.GL11;

import unnamed.ayl;
import unnamed.so;

public class GuiAssemblyFurnace extends ayl {
    private TileEntityAssemblyFurnace furnaceInventory;

    public GuiAssemblyFurnace(so inventoryplayer, TileEntityAssemblyFurnace tileentity) {
        super(new ContainerAssemblyFurnace(inventoryplayer, tileentity));
        furnaceInventory = tileentity;
    }

    protected void b(int par1, int par2) {
        m.b("Furnace", 60, 6, 4210752);
        m.b("Inventory", 8, c - 96 + 2, 4210752);
    }

    protected void a(float par1, int par2, int par3) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        g.p.b("/gui/furnace.png");
        int i = (h - b) / 2;
        int j = (this.i - c) / 2;
        b(i, j, 0, 0, b, c);
        int k;
        if (furnaceInventory.isBurning()) {
            // The flame is at most 12 tall; both the target and the source offset start 12 - k
            // down, so it shrinks from the top. For k = 5 it starts at j + 43.
            k = furnaceInventory.getBurnTimeRemainingScaled(12);
            b(i + 56, j + 36 + 12 - k, 176, 12 - k, 14, k + 2);
        }

        // The width is k + 1 on a scale of 24, so zero progress still draws one unit.
        k = furnaceInventory.getCookProgressScaled(24);
        b(i + 79, j + 34, 176, 14, k + 1, 16);
    }
}
