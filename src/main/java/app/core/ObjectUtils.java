/*
 * Provides a null-tolerant equality check and a check that an array prefix holds no null elements.
 */
package app.core;

import snapshot.HashUtil;

public abstract class ObjectUtils {
	/**
	 * Two nulls are equal; a null first against a non-null second is not.
	 */
	public static boolean equalsNullSafe(Object first, Object second) {
		return first == second ? true : first != null && first.equals(second);
	}

	public static void checkNoNullElements(Object[] elements, int length) {
		int index;
		for(index = 0; index < length; ++index) {
			if(elements[index] == null) {
				throw new NullPointerException(HashUtil.appendInt(index, "at index "));
			}
		}
	}
}
