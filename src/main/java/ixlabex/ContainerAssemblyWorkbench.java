/*
 * Connects a 3x3 tr grid and a one-entry uj result to a TileEntityAssemblyWorkbench, so the grid
 * contents live in tile.matrix and tile.result. b() copies the tile arrays into the grid and the
 * result while loading is set, which makes a(lt) ignore the changes this causes. a(lt) copies the
 * grid back into tile.matrix and calls onCraftMatrixChanged. The constructor runs b() before
 * adding its 46 entries (result 0, grid 1-9, player 10-36 and 37-45), then calls a(craftMatrix)
 * once.
 */
package ixlabex;

import java.util.ArrayList;
import java.util.List;

import unnamed.aab;
import unnamed.lt;
import unnamed.so;
import unnamed.sq;
import unnamed.tj;
import unnamed.tr;
import unnamed.uj;
import unnamed.uk;
import unnamed.ul;
import unnamed.wm;

public class ContainerAssemblyWorkbench extends tj {
    TileEntityAssemblyWorkbench tile;
    public tr craftMatrix = new tr(this, 3, 3);
    public lt craftResult = new uj();
    aab worldObj;
    
    public ContainerAssemblyWorkbench(so inventoryplayer, aab world, int x, int y, int z) {
        // The object at x, y, z is cast, so anything other than a TileEntityAssemblyWorkbench
        // there throws ClassCastException.
        tile = (TileEntityAssemblyWorkbench)world.r(x, y, z);
        worldObj = world;

        // Runs before any entries exist, to load the tile's stored matrix and result into the
        // grid.
        b();
        a(new uk(inventoryplayer.d, craftMatrix, craftResult, 0, 124, 35));
        int row;
        int col;
        for (row = 0; row < 3; ++row) {
            for (col = 0; col < 3; ++col) {
                a(new ul(craftMatrix, col + row * 3, 30 + col * 18, 17 + row * 18));
            }
        }

        for (row = 0; row < 3; ++row) {
            for (col = 0; col < 9; ++col) {
                a(new ul(inventoryplayer, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }

        for (row = 0; row < 9; ++row) {
            a(new ul(inventoryplayer, row, 8 + row * 18, 142));
        }
        
        // Pushes the loaded grid back once so onCraftMatrixChanged runs for it.
        a(this.craftMatrix);
    }
    
    /**
     * Set only for the length of the copy loop in b().
     */
    boolean loading;
    public void b(){
        loading = true;
        for(int i=0; i<9; i++){
            craftMatrix.a(i, tile.matrix[i]);
        }
        craftResult.a(0, tile.result);
        loading = false;
        super.b();
    }
        
    public void a(lt inventory){
        //Skip while the matrix is being filled from the tile entity:
        if(loading) return;
        for(int i=0; i<9; i++){
            tile.matrix[i] = inventory.a(i);
        }
        if(tile!=null) tile.onCraftMatrixChanged();
    }

    /**
     * Writes the grid back into the tile and does not call super.b(player).
     */
    public void b(sq player){
        a(this.craftMatrix);
    }

    /**
     * Lists the c() result of every entry in order, null results included.
     */
    public List a(){
        ArrayList items = new ArrayList();

        for (int i = 0; i < this.c.size(); ++i)
        {
            items.add(((ul)this.c.get(i)).c());
        }

        return items;
    }
    
    public boolean a(sq player) {
        // A player is refused once the block at the tile's l, m, n is no longer
        // Assembly.assemblyworkbench.cz; otherwise player.e at the block centre must be at most
        // 64.
        if(tile.k.a(tile.l, tile.m, tile.n) != Assembly.assemblyworkbench.cz) {
            return false;
        }else{
            return player.e((double)tile.l + 0.5D, (double)tile.m + 0.5D, (double)tile.n + 0.5D) <= 64.0D;
        }
    }

    public wm b(sq player, int slotIndex)
    {
        wm itemstack = null;
        ul slot = (ul)c.get(slotIndex);

        if (slot != null && slot.d())
        {
            wm itemstack1 = slot.c();
            itemstack = itemstack1.m();

            // Entry 0 goes into 10-45 with the last flag true. The ranges 10-36 and 37-45 move
            // into each other, and grid entries 1-9 go into 10-45.
            if (slotIndex == 0)
            {
                if (!a(itemstack1, 10, 46, true))
                {
                    return null;
                }

                slot.a(itemstack1, itemstack);
            }
            else if (slotIndex >= 10 && slotIndex < 37)
            {
                if (!a(itemstack1, 37, 46, false))
                {
                    return null;
                }
            }
            else if (slotIndex >= 37 && slotIndex < 46)
            {
                if (!a(itemstack1, 10, 37, false))
                {
                    return null;
                }
            }
            else if (!a(itemstack1, 10, 46, false))
            {
                return null;
            }

            if (itemstack1.a == 0)
            {
                slot.c((wm)null);
            }
            else
            {
                slot.e();
            }

            if (itemstack1.a == itemstack.a)
            {
                return null;
            }

            slot.a(player, itemstack1);
        }

        return itemstack;
    }
}
