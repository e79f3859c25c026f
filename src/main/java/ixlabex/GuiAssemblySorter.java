/*
 * A screen for ContainerAssemblySorter that adds four ON/OFF buttons, one for each entry of
 * active, and sends the array to the server after every press. active is the same array object as
 * tileEntity.active, so a press also changes the tile's flags on this side. The packet carries the
 * four flags plus the tile's l, m and n values, with "AssemblySorter" in packet.a. Button numbers
 * 0-3 map to block sides 4, 2, 5 and 3; sides listed in nogo cannot be switched on and get an
 * extra background strip.
 */
package ixlabex;

import cpw.mods.fml.common.network.PacketDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

import org.lwjgl.opengl.GL11;

import unnamed.awg;
import unnamed.ayl;
import unnamed.dk;
import unnamed.lt;
import unnamed.so;

public class GuiAssemblySorter extends ayl {
    private int inventoryRows;
    ArrayList nogo = new ArrayList();
    
    Boolean active[] = new Boolean[4];
    TileEntityAssemblySorter tile;

    public GuiAssemblySorter(lt sorterInventory, so playerInventory, TileEntityAssemblySorter tileEntity, ArrayList blockedSides) {
        super(new ContainerAssemblySorter(playerInventory, sorterInventory, tileEntity));
        nogo = blockedSides;
        tile = tileEntity;
        active = tileEntity.active;
        this.inventoryRows = 0;
        this.l = false;
        // c becomes 114 plus 18 per inventory row; three rows give 168.
        short fullHeight = 222;
        int baseHeight = fullHeight - 108;
        this.inventoryRows = sorterInventory.j_() / 9;
        this.c = baseHeight + this.inventoryRows * 18;
    }

    public void A_(){
        super.A_();
        int i=(h-b)/2;
        int j=(this.i-c)/2;
        k.clear();

        for(int idFace = 0; idFace < 4; idFace++) {
            // Buttons sit 25 left of i and 18 apart, starting 16 below j, each labelled from its
            // active entry.
            awg guibutton = new awg(idFace, i-25, j + 16 + idFace * 18, 25, 18,active[idFace]?"ON":"OFF");
            k.add(guibutton);
        }

    } 

    protected void a(awg guibutton) {
        // An ON button always turns OFF; an OFF one turns ON only when its block side is not in
        // nogo. The packet is sent either way, even when nothing changed.
        if(guibutton.e=="ON"){
            this.active[guibutton.f]= false;
            guibutton.e="OFF";
        }else if(!nogo.contains(convertFromGuiToBlockSide(guibutton.f))) {
            this.active[guibutton.f]= true;
            guibutton.e="ON";
        }
        sendPacket();
    } 

    public void b(int par1, int par2) {
        this.m.b("Assembly Sorter", 8, 6, 4210752);
        this.m.b("Inventory", 8, this.c - 96 + 2, 4210752);
    }

    public void a(float par1, int par2, int par3) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.g.p.b("/mods/ixlabex/textures/gui/assemblysortergui.png");
        int left = (this.h - this.b) / 2;
        int top = (this.i - this.c) / 2;
        this.b(left, top, 0, 0, this.b, this.inventoryRows * 18 + 17);
        // Each blocked side gets the 18-tall strip from offset 108 on its button's row, found by
        // turning the side back into a button number.
        for(int idFace = 0; idFace < nogo.size(); ++idFace) {
            int translatedIdFace = convertFromBlockSideToGui((Integer)nogo.get(idFace));
            this.b(left, top+18 + translatedIdFace * 18, 0, 108, this.b, 18);
        }
        // The lower part starts right below the sorter rows, at 17 + 18 per row, and is 96 tall.
        this.b(left, top + this.inventoryRows * 18 + 17, 0, 126, this.b, 96);
    }

    //Gui side to  block side and back...
    private int convertFromBlockSideToGui(int side) {
        // Sides 4, 2 and 5 give 0, 1 and 2; every other side, 3 included, gives 3.
        int idFace = 3;
        if(side == 2) {
            idFace = 1;
        }
        if(side == 4) {
            idFace = 0;
        }
        if(side == 5) {
            idFace = 2;
        }
        return idFace;
    }

    /**
     * Inverse of the method above on 0-3: button 2 is side 5, and side 5 is button 2; any other
     * number gives side 3.
     */
    private int convertFromGuiToBlockSide(int idFace) {
        int side = 3;
        if(idFace == 1) {
            side = 2;
        }
        if(idFace == 0) {
            side = 4;
        }
        if(idFace == 2) {
            side = 5;
        }
        return side;
    }

    private void sendPacket(){

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream outputStream = new DataOutputStream(bos);

        // Writes four booleans and then three ints, 4 + 12 = 16 bytes, in this order; each Boolean
        // element is unboxed for writeBoolean.
        try {
            outputStream.writeBoolean(active[0]);
            outputStream.writeBoolean(active[1]);
            outputStream.writeBoolean(active[2]);
            outputStream.writeBoolean(active[3]);
            outputStream.writeInt(tile.l);
            outputStream.writeInt(tile.m);
            outputStream.writeInt(tile.n);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        dk packet = new dk();
        packet.a = "AssemblySorter";
        packet.c = bos.toByteArray();
        // Set from the stream size, 16 after a full write.
        packet.b = bos.size();

        //Send your packet away!
        PacketDispatcher.sendPacketToServer(packet);
    }
    
}
