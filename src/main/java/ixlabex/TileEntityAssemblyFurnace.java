/*
 * Runs a three-slot smelter: slot 0 is input, slot 1 is fuel whose burn length comes from aqg.a,
 * and slot 2 is output. Each h call spends one burn tick. When burn time hits zero and a smelt is
 * possible, it lights a new fuel item. Cook time then advances by 8 until it reaches 200, when
 * smeltItem moves one input to the output. Output never stays in slot 2, because the same tick
 * passes it to BlockAssemblyFurnace.spawnCooked and empties the slot.
 */
package ixlabex;

import unnamed.aqg;
import unnamed.aqp;
import unnamed.bs;
import unnamed.ca;
import unnamed.lt;
import unnamed.sq;
import unnamed.wm;
import unnamed.yg;

public class TileEntityAssemblyFurnace extends aqp implements lt {
   public wm furnaceItemStacks[];
   public int furnaceBurnTime;
   public int currentItemBurnTime;
   public int furnaceCookTime;

   public TileEntityAssemblyFurnace() {
      furnaceItemStacks = new wm[3];
      furnaceBurnTime = 0;
      currentItemBurnTime = 0;
      furnaceCookTime = 0;
   }

   public int j_() {
      return furnaceItemStacks.length;
   }

   public wm a(int i) {
      return furnaceItemStacks[i];
   }

   /**
    * Removes up to j items from slot i. If the stack holds j or fewer, it is taken whole and the
    * slot is emptied. Otherwise the stack's own a(j) splits off the part. Returns null for an
    * empty slot.
    */
   public wm a(int i, int j) {
      if (furnaceItemStacks[i] != null) {
         if (furnaceItemStacks[i].a <= j) {
            wm itemstack = furnaceItemStacks[i];
            furnaceItemStacks[i] = null;
            return itemstack;
         }

         wm itemstack1 = furnaceItemStacks[i].a(j);
         if (furnaceItemStacks[i].a == 0) {
            furnaceItemStacks[i] = null;
         }

         return itemstack1;
      } else {
         return null;
      }
   }

   public void a(int i, wm itemstack) {
      furnaceItemStacks[i] = itemstack;
      if (itemstack != null && itemstack.a > d()) {
         itemstack.a = d();
      }

   }

   /**
    * Merges itemstack into slot and returns how many items did not fit, or -1 when the slot holds
    * a different c. The incoming count is first clamped to d() (64). Example: a slot holding 60
    * plus an incoming 10 leaves 10 - (64 - 60) = 6 over, and the slot is set to 64.
    */
   public int addStack(int slot, wm itemstack) {
      wm current = furnaceItemStacks[slot];
      if (itemstack != null && itemstack.a > d()) {
         itemstack.a = d();
      }

      if (current == null) {
         furnaceItemStacks[slot] = itemstack;
         return 0;
      } else if (current.c != itemstack.c) {
         return -1;
      } else {
         int ret;
         if (current.a + itemstack.a <= this.d()) {
            furnaceItemStacks[slot].a += itemstack.a;
            ret = 0;
         } else {
            ret = itemstack.a - (this.d() - current.a);
            furnaceItemStacks[slot].a = this.d();
         }

         return ret;
      }
   }

   public String b() {
      return "Furnace";
   }

   public void a(bs nbttagcompound) {
      super.a(nbttagcompound);
      ca nbttaglist = nbttagcompound.m("Items");
      furnaceItemStacks = new wm[j_()];

      for(int i = 0; i < nbttaglist.c(); ++i) {
         bs nbttagcompound1 = (bs)nbttaglist.b(i);
         byte slot = nbttagcompound1.c("Slot");
         // Slot is read as a signed byte, so negative or too-large entries are skipped.
         if (slot >= 0 && slot < furnaceItemStacks.length) {
            furnaceItemStacks[slot] = wm.a(nbttagcompound1);
         }
      }

      furnaceBurnTime = nbttagcompound.d("BurnTime");
      furnaceCookTime = nbttagcompound.d("CookTime");
      // The fuel burn length is not saved, so it is recomputed from whatever now sits in the fuel
      // slot.
      currentItemBurnTime = aqg.a(furnaceItemStacks[1]);
   }

   public void b(bs nbttagcompound) {
      super.b(nbttagcompound);
      nbttagcompound.a("BurnTime", (short)furnaceBurnTime);
      nbttagcompound.a("CookTime", (short)furnaceCookTime);
      ca nbttaglist = new ca();

      for(int i = 0; i < furnaceItemStacks.length; ++i) {
         if (furnaceItemStacks[i] != null) {
            bs nbttagcompound1 = new bs();
            nbttagcompound1.a("Slot", (byte)i);
            furnaceItemStacks[i].b(nbttagcompound1);
            nbttaglist.a(nbttagcompound1);
         }
      }

      nbttagcompound.a("Items", nbttaglist);
   }

   public int d() {
      return 64;
   }

   /**
    * Cook time runs from 0 to 200. With i = 24 at cook time 100, the result is 100 * 24 / 200 =
    * 12.
    */
   public int getCookProgressScaled(int i) {
      return furnaceCookTime * i / 200;
   }

   public int getBurnTimeRemainingScaled(int i) {
      // A zero length becomes 200 so the division below never divides by zero before any fuel has
      // been lit.
      if (currentItemBurnTime == 0) {
         currentItemBurnTime = 200;
      }

      return furnaceBurnTime * i / currentItemBurnTime;
   }

   public boolean isBurning() {
      return furnaceBurnTime > 0;
   }

   public void h() {
      boolean changed = false;
      if (furnaceBurnTime > 0) {
         --furnaceBurnTime;
      }

      if (!k.I) {
         if (furnaceBurnTime == 0 && canSmelt()) {
            currentItemBurnTime = furnaceBurnTime = aqg.a(furnaceItemStacks[1]);
            if (furnaceBurnTime > 0) {
               changed = true;
               if (furnaceItemStacks[1] != null) {
                  --furnaceItemStacks[1].a;
                  if (furnaceItemStacks[1].a == 0) {
                     furnaceItemStacks[1] = null;
                  }
               }
            }
         }

         if (isBurning() && canSmelt()) {
            // At 8 per tick, one smelt takes 25 ticks of burning. Cook time drops back to 0
            // whenever burning or smelting stops.
            furnaceCookTime += 8;
            if (furnaceCookTime >= 200) {
               furnaceCookTime = 0;
               smeltItem();
               changed = true;
            }
         } else {
            furnaceCookTime = 0;
         }

         if (a(2) != null) {
            BlockAssemblyFurnace.spawnCooked(this, a(2), k, l, m, n);
            furnaceItemStacks[2] = null;
         }
      }

      if (changed) {
         k_();
      }

   }

   private boolean canSmelt() {
      if (furnaceItemStacks[0] == null) {
         return false;
      } else {
         // yg.a().b gives the result for the input's id. No result means nothing can be smelted.
         wm itemstack = yg.a().b(furnaceItemStacks[0].b().cp);
         if (itemstack == null) {
            return false;
         } else if (furnaceItemStacks[2] == null) {
            return true;
         } else if (!furnaceItemStacks[2].a(itemstack)) {
            return false;
         } else if (furnaceItemStacks[2].a < d() && furnaceItemStacks[2].a < furnaceItemStacks[2].e()) {
            return true;
         } else {
            return furnaceItemStacks[2].a < itemstack.e();
         }
      }
   }

   public void smeltItem() {
      if (canSmelt()) {
         wm itemstack = yg.a().b(furnaceItemStacks[0].b().cp);
         if (furnaceItemStacks[2] == null) {
            // The result is copied with m(), so the stack returned by yg is not put into the slot
            // itself.
            furnaceItemStacks[2] = itemstack.m();
         } else if (furnaceItemStacks[2].c == itemstack.c) {
            ++furnaceItemStacks[2].a;
         }

         --furnaceItemStacks[0].a;
         if (furnaceItemStacks[0].a <= 0) {
            furnaceItemStacks[0] = null;
         }

      }
   }

   public boolean a(sq entityplayer) {
      return k.r(l, m, n) == this && entityplayer.e((double)l + 0.5D, (double)m + 0.5D, (double)n + 0.5D) <= 64.0D;
   }

   public void f() {
   }

   public void g() {
   }

   public wm b(int i) {
      return null;
   }

   public boolean b(int i, wm itemstack) {
      // Slot 2 accepts nothing, slot 1 accepts only stacks that aqg.b allows, and slot 0 accepts
      // anything.
      return i == 2 ? false : (i == 1 ? aqg.b(itemstack) : true);
   }

   public boolean c() {
      return false;
   }
}
