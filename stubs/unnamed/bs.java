// Stand-in for Minecraft 1.5.2's NBTTagCompound (obfuscated bs): named values.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class bs
{
	private final Map<String, Object> values = new HashMap<String, Object>();

	private Number number(String key)
	{
		Object value = values.get(key);
		// Any stored number converts to the type asked for here, while the game's compound throws
		// when the key holds another tag type.
		return value instanceof Number ? (Number) value : 0;
	}

	public void a(String key, int value) { values.put(key, value); }

	public void a(String key, short value) { values.put(key, value); }

	public void a(String key, byte value) { values.put(key, value); }

	public void a(String key, float value) { values.put(key, value); }

	public void a(String key, boolean value) { values.put(key, value); }

	public void a(String key, String value) { values.put(key, value); }

	public void a(String key, bs value) { values.put(key, value); }

	public void a(String key, ca value) { values.put(key, value); }

	public boolean b(String key) { return values.containsKey(key); }

	public byte c(String key) { return number(key).byteValue(); }

	public short d(String key) { return number(key).shortValue(); }

	public int e(String key) { return number(key).intValue(); }

	public float g(String key) { return number(key).floatValue(); }

	public String i(String key)
	{
		Object value = values.get(key);
		return value instanceof String ? (String) value : "";
	}

	public bs l(String key)
	{
		Object value = values.get(key);
		return value instanceof bs ? (bs) value : new bs();
	}

	public ca m(String key)
	{
		Object value = values.get(key);
		return value instanceof ca ? (ca) value : new ca();
	}

	public boolean n(String key)
	{
		return Boolean.TRUE.equals(values.get(key));
	}

	/** A deep copy. */
	public bs b()
	{
		bs copy = new bs();
		for (Map.Entry<String, Object> entry : values.entrySet())
		{
			Object value = entry.getValue();
			copy.values.put(entry.getKey(), value instanceof bs ? ((bs) value).b() : value instanceof ca ? ((ca) value).copy() : value);
		}
		return copy;
	}

	public boolean equals(Object other)
	{
		return other instanceof bs && values.equals(((bs) other).values);
	}

	public int hashCode()
	{
		return values.hashCode();
	}
}
