// Stand-in for FML's loader: loads a mod class as FML does, then registers its blocks' icons as the game would.
package cpw.mods.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import unnamed.apa;
import unnamed.ly;

public class Loader
{
	public static Object load(Class<?> modClass) throws Exception
	{
		Object mod = modClass.newInstance();
		// Every field marked Instance gets this new mod here; FML reads the annotation's value to
		// pick the mod.
		for (Field field : modClass.getDeclaredFields())
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, mod);
		for (Method method : modClass.getDeclaredMethods())
			if (method.isAnnotationPresent(Mod.Init.class))
				method.invoke(mod, new FMLInitializationEvent());
		NetworkMod network = modClass.getAnnotation(NetworkMod.class);
		if (network != null)
			for (String channel : network.channels())
				NetworkRegistry.instance().registerChannel(network.packetHandler().newInstance(), channel);
		ly icons = new ly();
		for (apa block : GameRegistry.blocks.values())
			block.a(icons);
		return mod;
	}
}
