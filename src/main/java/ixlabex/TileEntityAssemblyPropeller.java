/*
 * While k.C reports no power here, lifts every mp in the column above. The column ends at the
 * first non-zero id, at most 19 positions up. Lifted entities are steered toward an adjacent
 * assemblynormal id, and three smoke particles are emitted each update.
 */
package ixlabex;

import java.util.List;
import java.util.Random;

import unnamed.aqp;
import unnamed.aqx;
import unnamed.bs;
import unnamed.ca;
import unnamed.mp;
import unnamed.rh;

public class TileEntityAssemblyPropeller extends aqp {
    public void h() {
        if (!k.C(l, m, n)) {
            int height;
            for(height = 1; height < 20 && k.a(l, m + height, n) <= 0; ++height) {
            }

            List list = k.a(mp.class, aqx.a(l, (double)m - 0.5D, n, (double)(l + 1), (double)(m + height), (double)(n + 1)));

            int x;
            mp entity;
            for(x = 0; x < list.size(); ++x) {
                entity = (mp)list.get(x);
                // Lift falls off with the entity's v above m. At 4 above, it is 0.1 - 4 * 0.005 =
                // 0.08, and at 20 above it reaches 0.
                double pull = 0.1D - (entity.v - (double)m) * 0.005D;
                entity.y += pull;
                if (entity instanceof rh) {
                    rh item = (rh)entity;
                    item.b = 10;
                    item.a = 1;
                }

                if (entity.v - 1.0D > (double)m) {
                    // The checks run in the order +l, +n, -l, -n, and only the first match gets
                    // the 0.2 push. They apply only once v exceeds m + 1.
                    if (k.a(l + 1, (int)entity.v, n) == Assembly.assemblynormal.cz) {
                        entity.x += 0.2D;
                    } else if (k.a(l, (int)entity.v, n + 1) == Assembly.assemblynormal.cz) {
                        entity.z += 0.2D;
                    } else if (k.a(l - 1, (int)entity.v, n) == Assembly.assemblynormal.cz) {
                        entity.x -= 0.2D;
                    } else if (k.a(l, (int)entity.v, n - 1) == Assembly.assemblynormal.cz) {
                        entity.z -= 0.2D;
                    }
                }
            }

            Random random = new Random();

            for(x = 0; x < 3; ++x) {
                k.a("smoke", (double)l + random.nextFloat(), (double)m + 0.2D, (double)n + random.nextFloat(), 0.0D, 0.2D, 0.0D);
            }

        }
    }

    public void a(bs nbttagcompound) {
        super.a(nbttagcompound);
        // The Sorter list is read and dropped, and writing stores it empty, so no state of its own
        // survives a save.
        nbttagcompound.m("Sorter");
    }

    public void b(bs nbttagcompound) {
        super.b(nbttagcompound);
        ca nbttaglist = new ca();
        nbttagcompound.a("Sorter", nbttaglist);
    }
}
