/*
 * Builds a character prefix tree from a list of entries, using function1 for an entry's length and
 * function2 for its character at an index. buildCharTree validates the input and then calls
 * fillCharTree. fillCharTree groups entries by their character at one depth and recurses one level
 * deeper for each group. The class also holds standalone float helpers: a cube-root approximation
 * and two linear interpolations.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import nodes.CharTreeNode;
import tree.CharTree;

public abstract class CharTreeUtils {
	/**
	 * Throws NoSuchElementException on an empty list and IllegalArgumentException if any entry has
	 * length zero. The root node has char 0, no entries of its own, and the top-level groups as
	 * its children.
	 */
	public static CharTree buildCharTree(List from, Function1 function1, Function2 function2) {
		Intrinsics.checkNotNullParameter(from, "from");
		Iterable iterable = (Iterable) from;
		Iterator it = iterable.iterator();
		Object longest;
		if (!it.hasNext()) {
			longest = null;
		} else {
			longest = it.next();
			if (it.hasNext()) {
				// The scan keeps the first entry with the greatest function1 value; only a
				// strictly greater value replaces it.
				Comparable longestLength = (Comparable) function1.invoke(longest);
				do {
					Object next = it.next();
					Comparable nextLength = (Comparable) function1.invoke(next);
					if (longestLength.compareTo(nextLength) < 0) {
						longest = next;
						longestLength = nextLength;
					}
				} while (it.hasNext());
			}
		}
		// An empty list leaves longest null and ends here.
		if (longest == null) {
			throw new NoSuchElementException("Unable to build char tree from an empty list");
		}
		((Number) function1.invoke(longest)).intValue();
		// A zero-length entry is rejected because fillCharTree asks function2 for the character at
		// index 0 of every entry.
		if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
			for (Object str : iterable) {
				if (((Number) function1.invoke(str)).intValue() == 0) {
					throw new IllegalArgumentException("There should be no empty entries");
				}
			}
		}
		ArrayList arrayList = new ArrayList();
		fillCharTree(arrayList, from, 0, function1, function2);
		arrayList.trimToSize();
		return new CharTree(new CharTreeNode((char) 0, kotlin.collections.EmptyList.INSTANCE, arrayList), 13);
	}

	/**
	 * Groups list by the character function2 returns at depth i, keeping first-seen order, and
	 * appends one node per group to arrayList. A group's entries of length i+1 end at that node;
	 * longer ones are passed down to build its children. Example with length and charAt over [a,
	 * ab, b]: depth 0 yields nodes a and b, node a holds [a], and its one child b holds [ab].
	 */
	public static void fillCharTree(ArrayList arrayList, List list, int i, Function1 function1, Function2 function2) {
		LinkedHashMap linkedHashMap = new LinkedHashMap();
		Iterator it = list.iterator();
		while (it.hasNext()) {
			Object next = it.next();
			Character key = (Character) function2.invoke(next, Integer.valueOf(i));
			// Fails with NullPointerException when function2 returns null for an entry.
			key.getClass();
			Object group = linkedHashMap.get(key);
			if (group == null) {
				group = new ArrayList();
				linkedHashMap.put(key, group);
			}
			((List) group).add(next);
		}
		Iterator it2 = linkedHashMap.entrySet().iterator();
		while (it2.hasNext()) {
			Map.Entry entry = (Map.Entry) it2.next();
			char charValue = ((Character) entry.getKey()).charValue();
			List list2 = (List) entry.getValue();
			int i2 = i + 1;
			ArrayList arrayList2 = new ArrayList();
			Iterable iterable = list2;
			ArrayList arrayList3 = new ArrayList();
			for (Object str : iterable) {
				// Callers pass only entries longer than i. Each entry here is therefore either
				// longer than i2 and goes down a level, or exactly i2 long and ends at this node.
				if (((Number) function1.invoke(str)).intValue() > i2) {
					arrayList3.add(str);
				}
			}
			fillCharTree(arrayList2, arrayList3, i2, function1, function2);
			arrayList2.trimToSize();
			ArrayList arrayList4 = new ArrayList();
			for (Object item : iterable) {
				if (((Number) function1.invoke(item)).intValue() == i2) {
					arrayList4.add(item);
				}
			}
			arrayList.add(new CharTreeNode(charValue, arrayList4, arrayList2));
		}
	}
	
	/**
	 * Starts from an estimate computed on the raw float bits and refines it twice with the Newton
	 * step x - (x - n/(x*x))/3 for x*x*x = n. For n = 8, each step moves the estimate toward 2.
	 */
	public static final float cbrt(final float n) {
		float intBitsToFloat = Float.intBitsToFloat((int)((Float.floatToRawIntBits(n) & 0x1FFFFFFFFL) / 3) + 709952852);
		intBitsToFloat -= (float)(0.33333334f * (intBitsToFloat - n / (intBitsToFloat * intBitsToFloat)));
		return (float)(intBitsToFloat - 0.33333334f * (intBitsToFloat - n / (intBitsToFloat * intBitsToFloat)));
	}

	/**
	 * Returns n at n3 = 0 and n2 at n3 = 1; lerp(10, 20, 0.25) = 0.25*20 + 0.75*10 = 12.5.
	 */
	public static final float lerp(final float n, final float n2, final float n3) {
		return n3 * n2 + (1 - n3) * n;
	}

	/**
	 * Interpolates from n2 toward n3 by fraction n and rounds only the offset; lerpInt(0.5f, 10,
	 * 20) = 10 + round(5.0) = 15.
	 */
	public static final int lerpInt(final float n, final int n2, final int n3) {
		return n2 + (int) Math.round((double)(n3 - n2) * n);
	}
}
