/*
 * Each update where k.I is false reads the id and metadata at (l, m - 1, n). Depending on the id,
 * it either changes or clears that position. It then spawns an rh holding a stack at (l + 0.5, m +
 * 1.2, n + 0.5), with y set to 0.2. clicked reports that id, metadata and position to the player
 * and returns false.
 */
package ixlabex;

import unnamed.apa;
import unnamed.aqp;
import unnamed.rh;
import unnamed.sq;
import unnamed.wk;
import unnamed.wm;

public class TileEntityAssemblyFarmer extends aqp {
   int tick;

   public TileEntityAssemblyFarmer() {
      tick = 0;
      s();
   }

   public void h() {
      if (!k.I) {
         int id = k.a(l, m - 1, n);
         int meta = k.h(l, m - 1, n);
         // Only metadata 7 counts. The metadata is reset to 1 and a single wk.U is dropped.
         if (id == apa.aD.cz && meta == 7) {
            k.b(l, m - 1, n, 1, 3);
            rh item = new rh(k, ((double)l + 0.5D), ((double)m + 1.2D), ((double)n + 0.5D), new wm(wk.U, 1));
            k.d(item);
            item.y = 0.2D;
         }

         // These five ids are cleared with k.i and dropped as a one-count stack of the same id.
         // For apa.bv, the dropped stack's c is replaced by wk.bg.cp.
         if (id == apa.aj.cz || id == apa.ak.cz || id == apa.bv.cz || id == apa.be.cz || id == apa.aZ.cz) {
            k.i(l, m - 1, n);
            rh item = new rh(k, ((double)l + 0.5D), ((double)m + 1.2D), ((double)n + 0.5D), new wm(id, 1, 0));
            if (id == apa.bv.cz) {
               item.d().c = wk.bg.cp;
            }

            k.d(item);
            item.y = 0.2D;
         }

         if (id == apa.bb.cz) {
            k.c(l, m - 1, n, 0);
            boolean two = false;
            if (k.a(l, m - 3, n) == apa.bb.cz) {
               k.c(l, m - 2, n, 0);
               two = true;
            }

            rh item = new rh(k, ((double)l + 0.5D), ((double)m + 1.2D), ((double)n + 0.5D), new wm(wk.aK, two ? 2 : 1, 0));
            k.d(item);
            item.y = 0.2D;
         }

      }
   }

   public boolean clicked(sq player) {
      player.b(o + "  id: " + k.a(l, m - 1, n) + " meta: " + k.h(l, m - 1, n) + " " + l + "x" + (m - 1) + "x" + n);
      return false;
   }
}
