/*
 * Backs a 3x3 tr grid with a single-entry result. Whenever a(lt) runs, entry 0 of craftResult gets
 * what yk.a().a returns for the grid and tile.k. b() compares each entry's current stack with its
 * stored copy in b, and on a difference stores current.m() or null and sends it to every listener
 * in e. a(sq) returns false for every player.
 */
package ixlabex;

import unnamed.lt;
import unnamed.sq;
import unnamed.tj;
import unnamed.tp;
import unnamed.tr;
import unnamed.uj;
import unnamed.ul;
import unnamed.wm;
import unnamed.yk;

public class ContainerAssemblyWorkbench2 extends tj
{
    TileEntityAssemblyWorkbench tile;
    public tr craftMatrix = new tr(this, 3, 3);
    public lt craftResult = new uj();

    public ContainerAssemblyWorkbench2(TileEntityAssemblyWorkbench t){
        tile = t;
        // Calls this class's a(lt) once, after tile is set, because the result is computed from
        // tile.k.
        a(this.craftMatrix);
    }
    
    public void a(lt inventory) {
        this.craftResult.a(0, yk.a().a(this.craftMatrix, this.tile.k));
    }

    public void b() {
        for (int i = 0; i < this.c.size(); ++i) {
            wm current = ((ul)this.c.get(i)).c();
            wm previous = (wm)this.b.get(i);

            // wm.b decides whether the stored and current stacks differ; only then is the list
            // updated and each listener told.
            if (!wm.b(previous, current)) {
                previous = current == null ? null : current.m();
                this.b.set(i, previous);

                for (int j = 0; j < this.e.size(); ++j) {
                    ((tp)this.e.get(j)).a(this, i, previous);
                }
            }
        }
    }

    public boolean a(sq entityplayer){
        return false;
    }
}
