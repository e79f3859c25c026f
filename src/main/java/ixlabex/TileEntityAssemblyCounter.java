/*
 * Counts items per id and damage pair in counter, keyed by two-element int arrays, and reports a
 * rate from how far getSum has grown past allstart over current calls. Because Java arrays hash
 * and compare by identity, count, removeCount and clear find entries by scanning entrySet instead
 * of using get. b writes the state under counterdata and a reads it back; m wraps a compound from
 * b in an fn, and onDataPacket feeds packet.e into a.
 */
package ixlabex;

import cpw.mods.fml.common.network.PacketDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.aqp;
import unnamed.bs;
import unnamed.cg;
import unnamed.dk;
import unnamed.ei;
import unnamed.fn;

public class TileEntityAssemblyCounter extends aqp
{
	List<Integer> counted = new ArrayList<Integer>();
	HashMap<int[],Integer> counter = new HashMap<int[], Integer>();
	GuiAssemblyCounter gui;
	long allstart;
	long current = 0;
	
	public TileEntityAssemblyCounter()
	{
		// With counter still empty, this sets allstart to zero; h keeps retrying getSum while
		// allstart is zero.
		allstart = getSum();
	}
	
	public void h()
	{
		// current counts h calls made while k.C(l,m,n) is false.
		if(!k.C(l,m,n))
			current++;
		
		if (allstart == 0)
		{
			allstart = getSum();
		}
	}
	
	public long getSum()
	{
		long all = 0;
		// Counts of zero or less are left out of the total.
		for(Map.Entry<int[], Integer> entry : counter.entrySet())
			if(entry.getValue() > 0)
				all += entry.getValue();
		return all;
	}
	
	public String getAverage()
	{
		long all = getSum();
		// Dividing by current / 20000.0, rounding, then dividing by 1000 keeps three decimals of
		// items per current / 20: 30 items over 1200 gives 30 / 0.06 = 500, then 0.5.
		if(all > allstart && current > 0)
			return "average: " + Math.round((all-allstart)/(current/20000.0)) / 1000.0 + "     (" + (all-allstart) + " items in " + Math.round(current/20.0) + "s)";
		return "average: 0.0     (" + (all-allstart) + " items in " + Math.round(current/20.0) + "s)";
	}
	
	public ei m()
	{
		bs nbttagcompound = new bs();
		b(nbttagcompound);
		return new fn(l, m, n, 1, nbttagcompound);
	}
	
	public void onDataPacket(cg net, fn packet)
	{
		a(packet.e);
	}
	
		public void a(bs nbttagcompound)
		{
			super.a(nbttagcompound);
			bs nbt = nbttagcompound.l("counterdata");
			int countedsize = nbt.e("countedsize");
			int countersize = nbt.e("countersize");
			int id,damage,count;
			counted.clear();
			counter.clear();
	
			for(int i=0; i<countedsize; i++)
				counted.add(nbt.e("counted"+i));
			
			for(int i=0; i<countersize; i++)
			{
				id = nbt.e("counter"+i+"_id");
				damage = nbt.e("counter"+i+"_damage");
				count = nbt.e("counter"+i+"_count");
				counter.put(new int[]{id,damage}, count);
			}
	}
	
	public void b(bs nbttagcompound)
	{	
		super.b(nbttagcompound);
		bs nbt = new bs();
		nbt.a("countedsize", counted.size());
		nbt.a("countersize", counter.size());
		
		for(int i=0; i<counted.size(); i++)
			nbt.a("counted" + i, counted.get(i));
		
		int i=0;
		// Entries get consecutive indexes in HashMap iteration order; a only needs the matching
		// _id, _damage and _count keys, not that order.
		for(Iterator it = counter.entrySet().iterator(); it.hasNext(); i++)
		{
			Map.Entry entry = (Map.Entry)it.next();
			nbt.a("counter"+i+"_id", ((int[])entry.getKey())[0]);
			nbt.a("counter"+i+"_damage", ((int[])entry.getKey())[1]);
			nbt.a("counter"+i+"_count", ((Integer)entry.getValue()).intValue());
		}
        nbttagcompound.a("counterdata", nbt);		
	}
	
	public void sendClearPacket(int[] data)
	{
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream outputStream = new DataOutputStream(bos);    
        try 
        {
        	outputStream.writeInt(l);
        	outputStream.writeInt(m);
        	outputStream.writeInt(n);
        	outputStream.writeInt(data[0]);
        	outputStream.writeInt(data[1]);
        } 
        catch (Exception ex) 
        {
            ex.printStackTrace();
        }
        
        dk packet = new dk();
        packet.a = "AssemblyCounter";
        packet.c = bos.toByteArray();
        packet.b = bos.size();
        PacketDispatcher.sendPacketToServer(packet);		
        System.out.println("clear: " + l + "x" + m + "x" + n + " " + data[0] +" " + data[1]);
	}
	
	public void clear(int[] data)
	{
		// Negative id and damage together empty both collections and zero allstart and current;
		// otherwise only that pair is removed, with its count first taken off allstart so all -
		// allstart excludes it.
		if(data[0] < 0 && data[1] < 0)
		{
			counter.clear();
			counted.clear();
			allstart = 0;
			current = 0;
		}
		else
		{
			for(Map.Entry<int[],Integer> entry : counter.entrySet())
				if(entry.getKey()[0] == data[0] && entry.getKey()[1] == data[1])
					allstart -= entry.getValue();
			removeCount(data[0], data[1]);			
		}
		
		// When k.I is true the same data is sent on the AssemblyCounter channel as five ints: l,
		// m, n, id, damage.
		if(k.I)
			sendClearPacket(data);
		if(gui != null)gui.drawStats();
	}
	
	public void count(int id, int damage, int count)
	{
		int existing = 0;
		for(Map.Entry<int[],Integer> entry : counter.entrySet())
			if(entry.getKey()[0] == id && entry.getKey()[1] == damage)
			{
				// The old entry is removed and re-put under a new array key holding the sum, e.g.
				// 5 stored plus 3 gives 8.
				existing = counter.remove(entry.getKey());
				break;
			}
		counter.put(new int[]{id, damage}, existing+count);
	}
	
	public boolean removeCount(int id, int damage)
	{
		for(Map.Entry<int[],Integer> entry : counter.entrySet())
			if(entry.getKey()[0] == id && entry.getKey()[1] == damage)
			{
				counter.remove(entry.getKey());
				return true;
			}
		
		return false;
	}
}
