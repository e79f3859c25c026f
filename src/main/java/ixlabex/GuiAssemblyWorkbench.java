/*
 * A crafting-grid screen for ContainerAssemblyWorkbench: draws labels from the keys
 * container.crafting and container.inventory over the /gui/crafting.png image, and calls
 * this.d.b() after each c() of the parent.
 */
package ixlabex;

import org.lwjgl.opengl.GL11;

import unnamed.aab;
import unnamed.ayl;
import unnamed.bo;
import unnamed.so;

public class GuiAssemblyWorkbench extends ayl
{
    public GuiAssemblyWorkbench(so playerInventory, aab world, int x, int y, int z)
    {
        super(new ContainerAssemblyWorkbench(playerInventory, world, x, y, z));
    }

    public void c() {
        super.c();
        this.d.b();
    }

    protected void b(int par1, int par2)
    {
        this.m.b(bo.a("container.crafting"), 28, 6, 4210752);
        this.m.b(bo.a("container.inventory"), 8, this.c - 96 + 2, 4210752);
    }

    protected void a(float par1, int par2, int par3)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.g.p.b("/gui/crafting.png");
        int k = (this.h - this.b) / 2;
        int l = (this.i - this.c) / 2;
        this.b(k, l, 0, 0, this.b, this.c);
    }
}
