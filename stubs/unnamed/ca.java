// Stand-in for Minecraft 1.5.2's NBTTagList (obfuscated ca).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ca
{
	/**
	 * Holds only compounds here; the game's takes any tag.
	 */
	private final List<bs> tags = new ArrayList<bs>();

	public void a(bs tag)
	{
		tags.add(tag);
	}

	public bs b(int index)
	{
		return tags.get(index);
	}

	public int c()
	{
		return tags.size();
	}

	ca copy()
	{
		ca copy = new ca();
		for (bs tag : tags)
			copy.a(tag.b());
		return copy;
	}

	public boolean equals(Object other)
	{
		return other instanceof ca && tags.equals(((ca) other).tags);
	}

	public int hashCode()
	{
		return tags.hashCode();
	}
}
