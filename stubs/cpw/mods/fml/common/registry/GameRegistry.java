// Stand-in for FML's GameRegistry: the mods' blocks and tile entity names.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.apa;
import unnamed.aqp;

public class GameRegistry
{
	public static final Map<String, apa> blocks = new LinkedHashMap<String, apa>();

	public static void registerBlock(apa block, String name)
	{
		// Unlike FML, this only records the name.
		blocks.put(name, block);
	}

	public static void registerTileEntity(Class<? extends aqp> type, String name)
	{
		aqp.a(type, name);
	}
}
