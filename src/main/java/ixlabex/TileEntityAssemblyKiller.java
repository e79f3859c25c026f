/*
 * While k.C reports power at (l, m, n), calls d(15) on each ng found in a one-block box near this
 * position, except sq instances. The box is chosen by this position's metadata. k.j is called each
 * time the power state flips.
 */
package ixlabex;

import java.util.List;

import unnamed.aqp;
import unnamed.aqx;
import unnamed.ng;
import unnamed.qh;
import unnamed.qn;
import unnamed.sq;

public class TileEntityAssemblyKiller extends aqp {
   qn pig;
   boolean power = false;

   public void h() {
      boolean was = this.power;
      if (!k.C(l, m, n)) {
         this.power = false;
         if (this.power != was) {
            k.j(l, m, n);
         }

      } else {
         this.power = true;
         if (this.power != was) {
            k.j(l, m, n);
         }

         aqx aabb = aqx.a((double)l, (double)m, (double)n, (double)(l + 1), (double)(m + 1), (double)(n + 1));
         int dir = k.h(l, m, n);
         // Metadata 2 and 3 adjust the box by -1 and +1 on the third axis, and 4 and 5 by -1 and
         // +1 on the first axis. Any other value leaves the box on this position.
         switch(dir) {
         case 2:
            aabb.d(0.0D, 0.0D, -1.0D);
            break;
         case 3:
            aabb.d(0.0D, 0.0D, 1.0D);
            break;
         case 4:
            aabb.d(-1.0D, 0.0D, 0.0D);
            break;
         case 5:
            aabb.d(1.0D, 0.0D, 0.0D);
         }

         List list = k.a(ng.class, aabb);

         int x;
         for(x = 0; x < list.size(); ++x) {
            ng entity = (ng)list.get(x);
            // players are spared
            if (!(entity instanceof sq)) {
               entity.d(15);
            }
         }

         list = k.a(qh.class, aqx.a((double)(l - 10), (double)(m - 10), (double)(n - 10), (double)(l + 10), (double)(m + 10), (double)(n + 10)));

         for(x = 0; x < list.size(); ++x) {
            qh entity = (qh)list.get(x);
         }

      }
   }
}
