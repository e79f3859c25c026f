/*
 * An array-backed inventory of wm entries whose size is fixed at construction. The first
 * constructor ties it to a TileEntityAssemblyWorkbench and a new ContainerAssemblyWorkbench2, and
 * a(int, int) calls the tile's onCraftMatrixChanged after each removal. The second constructor
 * wraps a given array and sets no tile.
 */
package ixlabex;

import unnamed.lt;
import unnamed.sq;
import unnamed.tr;
import unnamed.wm;

public class InventoryAssemblyCrafting extends tr implements lt {
    private wm[] stackList;
    TileEntityAssemblyWorkbench tile;

    public InventoryAssemblyCrafting(TileEntityAssemblyWorkbench t, int width, int height){
        super(new ContainerAssemblyWorkbench2(t), width, height);
        tile = t;
        stackList = new wm[width * height];
    }

    public InventoryAssemblyCrafting(wm[] items){
        super(null, 3, 3);
        stackList = items;
    }

    //returns the ItemStack on Grid x,y.
    public wm b(int x, int y) {
        // Only x is checked against 0-2; the row comes from y * 3, so x 1, y 2 reads entry 7.
        return  (x >= 0 && x < 3) ? 
                    this.a(x + y * 3) : 
                    null;
    }
    
    public int j_() {
        return stackList.length;
    }

    public wm a(int i) {
        return i >= this.j_() ? null : this.stackList[i];
    }

    public wm a(int i, int j) {
        if(this.stackList[i] != null) {
                wm itemstack;
                // A request for at least the whole count returns the stack object itself and
                // clears the entry; otherwise stackList[i].a(j) splits off part of it, and an
                // entry left at count zero is cleared.
                if(this.stackList[i].a <= j) {
                    itemstack = this.stackList[i];
                    this.stackList[i] = null;
                    tile.onCraftMatrixChanged();
                    return itemstack;
                } else {
                    itemstack = this.stackList[i].a(j);
                    if(this.stackList[i].a == 0) {
                            this.stackList[i] = null;
                    }
                    tile.onCraftMatrixChanged();
                    return itemstack;
                }
        } else {
                return null;
        }
    }
    
    /**
     * Empties entry i and returns what was there without calling onCraftMatrixChanged.
     */
    public wm b(int i) {
        if(this.stackList[i] != null) {
            wm itemstack = this.stackList[i];
            this.stackList[i] = null;
            return itemstack;
        } else {
            return null;
        }
    }

    public void a(int i, wm item) {
        this.stackList[i] = item;
    }

    public String b() {
        return "Assembly_Workbench";
    }

    public int d() {
        return 64;
    }

    public boolean a(sq player) {
        return true;
    }

    public void f() {}

    public void g() {}
}
