/*
 * Checks an exclusive end index against a size, where toIndex equal to size passes, and totals
 * buffer.c minus buffer.b over a chain followed through h().
 */
package app.core;

import draw.DrawContextUtil;

public abstract class RangeChecks {
	public static final void checkToIndex(int toIndex, int size) {
		if(toIndex <= size) {
			return;
		}

		throw new IndexOutOfBoundsException(DrawContextUtil.formatPair(toIndex, size, "toIndex (", ") is greater than size (", ")."));
	}

	public static final long sumChainLength(xj.b_2 buffer) {
		long total = 0;
		do {
			total += ((long)(buffer.c - buffer.b));
			buffer = buffer.h();
		}
		while(buffer != null);

		return total;
	}
}
