/*
 * Orders int arrays by first element, then second; arrays equal under Arrays.equals compare as
 * zero.
 */
package ixlabex;

import java.util.Arrays;
import java.util.Comparator;

class ItemComparator implements Comparator<int[]>
{
	public int compare(int[] f, int[] s)
	{
		if (Arrays.equals(f, s))
			return 0;
		if (f[0] <= s[0])
			if (f[0] == s[0])
				if (f[1] < s[1])
					return -1;
				else
					return 1;			
			else
				return -1;
		else
			return 1;
	}
}
