/*
 * Shows the tile's counter map as a list with one row per entry that has a positive count: the
 * count, the item from wk.f[id] with its damage value, and a small "x" button. Each redraw
 * rebuilds every button: drawStats clears k and map, adds the two fixed buttons again through
 * A_(), then gives each row button an ID from 10 upward and stores its {id, damage} key in map.
 * Pressing a row button passes that key to tile.clear. The Clear button needs two presses and then
 * calls tile.clear with {-1, -1}.
 */
package ixlabex;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.avb;
import unnamed.awg;
import unnamed.axr;
import unnamed.bhi;
import unnamed.wk;
import unnamed.wm;

public class GuiAssemblyCounter extends axr  {

    protected String screenTitle;
    private TileEntityAssemblyCounter tile;
    
    @SuppressWarnings("unused")
    private int updateCounter;

    boolean clear = false;
    int all;
    int allstart;
    double average;
    long start;
    HashMap map = new HashMap();
    int nextID = 10;

    public GuiAssemblyCounter(TileEntityAssemblyCounter tileentity) {
        screenTitle = "Assembly Counter:";
        tile = tileentity;
        start = System.currentTimeMillis();
    }

    public void A_()  {
        k.clear();
        // drawStats calls A_() on every frame, so a change to clear shows in this label on the
        // next redraw.
        k.add(new awg(0, h/2-150, i - 30, 100, 20,clear?"Sure?!":"Clear?!"));
        k.add(new awg(1, h/2+50, i - 30, 100, 20,"Done!"));
    }

    public void b() {
        tile.gui = null;
    }

    public void n(){
        if(Keyboard.getEventKeyState()) {
            // The E and Escape keys both pass null to g.a and return; any other key press goes to
            // a(char, int), which does nothing here.
            if (Keyboard.getEventKey() == Keyboard.KEY_E || Keyboard.getEventKey() == Keyboard.KEY_ESCAPE) {
                g.a(null);
                return;
            }else{
                a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
            }
        }
    }
    
    public void c() {
    }

    public boolean f() {
        return false;
    }

    protected void a(awg guibutton) {
        if (!guibutton.g) {
            return;
        }

        // Button 0 works in two steps: the first press only sets clear, and the second calls
        // tile.clear with {-1, -1} and resets it.
        if (guibutton.f == 0) {
            if(!clear) {
                clear = true;
            } else {
                tile.clear(new int[]{-1, -1});
                clear = false;
                A_();
            }
        } else if (guibutton.f == 1) {
            g.a(null);
        } else if(map.get(guibutton.f)!=null){
            tile.clear((int[])map.get(guibutton.f));
            A_();
        } else {
            System.err.println("Invalid button! "+guibutton.f);
        }
    }

    protected void a(char typedChar, int keyCode) {
    }

    public void a(int par1, int par2, float par3) {
        e();
        a(m, screenTitle, h/2, 10, 16777215);
        // all is recomputed only inside drawStats, which runs after this line, so the total drawn
        // here is the previous frame's, and 0 on the first frame.
        a(m, "All: "+all, h/2, 20, 16777215);
        a(m, tile.getAverage(), h/2, 30, 16777215);
        GL11.glPushMatrix();
        // With the translation by h/2, the starting x of -h/2 + 10 in drawStats lands at 10.
        GL11.glTranslatef(h/2, 0, 50);
        drawStats();
        GL11.glPopMatrix();
        super.a(par1, par2, par3);
    }
    
    @SuppressWarnings("rawtypes")
    public void drawStats(){
        k.clear();
        nextID = 10;
        map.clear();
        A_();
        int y = 40;
        int x = -h / 2 + 10;    
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        avb.c();
        all=0;
        // TreeMap orders the int[] keys by ItemComparator, and keys the comparator calls equal
        // collapse into one entry.
        TreeMap sorted = new TreeMap(new ItemComparator());
        sorted.putAll(this.tile.counter);
        for (Map.Entry entry : (Set<Map.Entry>) sorted.entrySet()) {
            int id = ((int[])entry.getKey())[0];
            int damage = ((int[])entry.getKey())[1];
            int count = (Integer) entry.getValue();
            if(count>0) {
                b(m, count+"", x+20, y+5, 16777215);
                new bhi().a(m, g.p, new wm(wk.f[id], 1, damage), x, y);
                all+=count;
                
                // The button's x adds h/2 back because buttons are drawn by super.a after
                // glPopMatrix, outside the translation.
                k.add(new awg(nextID, h/2+x-10, y-1, 10, 18,"x"));
                map.put(nextID, new int[]{id, damage});
                nextID++;
                
                y+=18;
                // Wraps to a new column 75 further right at y 40; with i = 240, rows at 40, 58,
                // ..., 184 fit, and the next y of 202 is over 185, so it wraps.
                if(y>i-55) {
                    y=40;
                    x+=75;
                }
            }
        }
        avb.a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
    }
    
}
