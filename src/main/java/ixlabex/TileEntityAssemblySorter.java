/*
 * Holds 36 filter slots in four groups of nine (0-8, 9-17, 18-26, 27-35). The groups are tied to
 * direction codes 4, 2, 5 and 3, and to active flags 0 to 3. getItemDirections reports which
 * directions accept an item: the group must hold a stack with the same id and damage, its flag
 * must be on, and updateNogo must not have blocked that code. Filters and flags persist through
 * the NBT methods and reach clients in m() packets, which onDataPacket applies.
 */
package ixlabex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import unnamed.aab;
import unnamed.aqp;
import unnamed.bs;
import unnamed.ca;
import unnamed.cg;
import unnamed.ei;
import unnamed.fn;
import unnamed.lt;
import unnamed.sq;
import unnamed.wm;

public class TileEntityAssemblySorter extends aqp implements lt {
   public wm sorterContents[];
   /**
    * Holds the direction codes found blocked by the latest updateNogo call; it is cleared and
    * refilled on each call.
    */
   ArrayList nogo = new ArrayList();
   Boolean active[] = new Boolean[4];
   int randomizer = 0;

   public TileEntityAssemblySorter() {
      sorterContents = new wm[36];

      // Flags start false because getItemDirections unboxes them, and a null there would throw.
      for(int x = 0; x < 4; ++x) {
         active[x] = false;
      }

   }

   public int j_() {
      return 36;
   }

   public int getRandomizer() {
      // Draws once and keeps the value. A draw of 0 leaves it at 0, so the next call draws again.
      if (randomizer <= 0) {
         randomizer = (new Random()).nextInt(10000);
      }

      return randomizer;
   }

   public ei m() {
      bs nbttagcompound = new bs();
      b(nbttagcompound);
      return new fn(l, m, n, 1, nbttagcompound);
   }

   public void onDataPacket(cg net, fn packet) {
      a(packet.e);
   }

   /**
    * Lists the direction codes whose group holds no stack at all, in the order 4, 2, 5, 3.
    */
   public ArrayList findEmpty() {
      ArrayList list = new ArrayList();
      if (getBlue().size() == 0) {
         list.add(Integer.valueOf(4));
      }

      if (getRed().size() == 0) {
         list.add(Integer.valueOf(2));
      }

      if (getGreen().size() == 0) {
         list.add(Integer.valueOf(5));
      }

      if (getYellow().size() == 0) {
         list.add(Integer.valueOf(3));
      }

      return list;
   }

   public ArrayList getBlue() {
      // Copies slots 0-8 and keeps the non-null stacks. The other three getters do the same from
      // slots 9, 18 and 27.
      wm[] copy = new wm[9];
      System.arraycopy(sorterContents, 0, copy, 0, 9);
      ArrayList list = new ArrayList();

      for(int x = 0; x < 9; ++x) {
         if (copy[x] != null) {
            list.add(copy[x]);
         }
      }

      return list;
   }

   public ArrayList getRed() {
      wm[] copy = new wm[9];
      System.arraycopy(sorterContents, 9, copy, 0, 9);
      ArrayList list = new ArrayList();

      for(int x = 0; x < 9; ++x) {
         if (copy[x] != null) {
            list.add(copy[x]);
         }
      }

      return list;
   }

   public ArrayList getGreen() {
      wm[] copy = new wm[9];
      System.arraycopy(sorterContents, 18, copy, 0, 9);
      ArrayList list = new ArrayList();

      for(int x = 0; x < 9; ++x) {
         if (copy[x] != null) {
            list.add(copy[x]);
         }
      }

      return list;
   }

   public ArrayList getYellow() {
      wm[] copy = new wm[9];
      System.arraycopy(sorterContents, 27, copy, 0, 9);
      ArrayList list = new ArrayList();

      for(int x = 0; x < 9; ++x) {
         if (copy[x] != null) {
            list.add(copy[x]);
         }
      }

      return list;
   }

   public void updateNogo() {
      nogo.clear();
      // An assemblynormal neighbour at +l with metadata 4 blocks code 5. The other checks pair -l
      // with 5 to block 4, +n with 2 to block 3, and -n with 3 to block 2.
      if (k.a(l + 1, m, n) == Assembly.assemblynormal.cz && k.h(l + 1, m, n) == 4) {
         nogo.add(Integer.valueOf(5));
      }

      if (k.a(l - 1, m, n) == Assembly.assemblynormal.cz && k.h(l - 1, m, n) == 5) {
         nogo.add(Integer.valueOf(4));
      }

      if (k.a(l, m, n + 1) == Assembly.assemblynormal.cz && k.h(l, m, n + 1) == 2) {
         nogo.add(Integer.valueOf(3));
      }

      if (k.a(l, m, n - 1) == Assembly.assemblynormal.cz && k.h(l, m, n - 1) == 3) {
         nogo.add(Integer.valueOf(2));
      }

   }

   /**
    * world, x, y and z are not read; only the filters, nogo and active decide. An item that
    * matches several groups gets several directions, and an item that matches none gets an empty
    * list.
    */
   public List getItemDirections(aab world, int x, int y, int z, int id, int damage) {
      List list = new ArrayList();
      if (isValidItemFor(getBlue(), id, damage) && !nogo.contains(4) && active[0]) {
         list.add(Integer.valueOf(4));
      }

      if (isValidItemFor(getRed(), id, damage) && !nogo.contains(2) && active[1]) {
         list.add(Integer.valueOf(2));
      }

      if (isValidItemFor(getGreen(), id, damage) && !nogo.contains(5) && active[2]) {
         list.add(Integer.valueOf(5));
      }

      if (isValidItemFor(getYellow(), id, damage) && !nogo.contains(3) && active[3]) {
         list.add(Integer.valueOf(3));
      }

      return list;
   }

   public boolean isValidItemFor(ArrayList list, int id, int damage) {
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         wm item = (wm)iterator.next();
         if (item.c == id && item.k() == damage) {
            return true;
         }
      }

      return false;
   }

   /**
    * Maps a direction code to its group and flag index: 4 to 0, 2 to 1, 5 to 2 and 3 to 3. Any
    * other code falls back to 2.
    */
   public int getNum(int dir) {
      int num = 2;
      if (dir == 3) {
         num = 3;
      }

      if (dir == 4) {
         num = 0;
      }

      if (dir == 5) {
         num = 2;
      }

      if (dir == 2) {
         num = 1;
      }

      return num;
   }

   public wm a(int i) {
      return sorterContents[i];
   }

   public wm a(int i, int j) {
      if (sorterContents[i] != null) {
         wm itemstack;
         if (sorterContents[i].a <= j) {
            itemstack = sorterContents[i];
            sorterContents[i] = null;
         } else {
            itemstack = sorterContents[i].a(j);
            if (sorterContents[i].a == 0) {
               sorterContents[i] = null;
            }
         }

         k_();
         return itemstack;
      } else {
         return null;
      }
   }

   public void a(int i, wm itemstack) {
      sorterContents[i] = itemstack;
      if (itemstack != null && itemstack.a > d()) {
         itemstack.a = d();
      }

      k_();
   }

   public String b() {
      return "assembly.sorter";
   }

   public void a(bs nbttagcompound) {
      super.a(nbttagcompound);
      ca nbttaglist = nbttagcompound.m("Items");
      sorterContents = new wm[j_()];

      for(int i = 0; i < nbttaglist.c(); ++i) {
         bs nbttagcompound1 = (bs)nbttaglist.b(i);
         // & 255 reads the signed Slot byte as 0-255, so every saved slot up to 35 is kept.
         int j = nbttagcompound1.c("Slot") & 255;
         if (j >= 0 && j < sorterContents.length) {
            sorterContents[j] = wm.a(nbttagcompound1);
         }
      }

      // The Active list is read and dropped. The flags come from the separate active0 to active3
      // booleans.
      nbttagcompound.m("Active");

      for(int x = 0; x < 4; ++x) {
         active[x] = nbttagcompound.n("active" + x);
      }

   }

   public void b(bs nbttagcompound) {
      super.b(nbttagcompound);
      ca nbttaglist = new ca();

      int i;
      for(i = 0; i < sorterContents.length; ++i) {
         if (sorterContents[i] != null) {
            bs nbttagcompound1 = new bs();
            nbttagcompound1.a("Slot", (byte)i);
            sorterContents[i].b(nbttagcompound1);
            nbttaglist.a(nbttagcompound1);
         }
      }

      nbttagcompound.a("Items", nbttaglist);
      nbttaglist = new ca();

      for(i = 0; i < 4; ++i) {
         nbttagcompound.a("active" + i, active[i].booleanValue());
      }

      // The Active list is always written empty, and only the four booleans carry the flags.
      nbttagcompound.a("Active", nbttaglist);
   }

   public int d() {
      return 64;
   }

   public boolean a(sq entityplayer) {
      return k.r(l, m, n) == this && entityplayer.e((double)l + 0.5D, (double)m + 0.5D, (double)n + 0.5D) <= 64.0D;
   }

   public void i() {
      super.i();
   }

   public void h() {
      super.h();
   }

   public void onTileEntityPowered(int index, int id) {
   }

   public void f() {
      k.e(l, m, n, 1, 1);
   }

   public void g() {
      k.e(l, m, n, 1, 1);
   }

   /**
    * Calls i() before super.w_(), and i() here only forwards to super.i().
    */
   public void w_() {
      i();
      super.w_();
   }

   public wm b(int par1) {
      return null;
   }

   public boolean c() {
      return false;
   }

   public boolean b(int i, wm itemstack) {
      return true;
   }
}
