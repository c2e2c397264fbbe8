/*
 * Shares one PairConsumer whose accept always throws DrawContextUtil.toException of the first
 * argument and ignores the second; loading the class registers a RegisteredType entry.
 */
package app.core;

import callbacks.PairConsumer;
import draw.DrawContextUtil;

public final class ThrowingRegistry5 implements PairConsumer {
	public static final ThrowingRegistry5 INSTANCE;

	static {
		INSTANCE = new ThrowingRegistry5();
		// Three RegisteredType layers wrap CacheEntry(1), with depths 2 and 3 between them.
		DrawContextUtil.register(DrawContextUtil.ofType(RegisteredType.class, DrawContextUtil.atDepth(DrawContextUtil.ofType(RegisteredType.class, DrawContextUtil.atDepth(DrawContextUtil.ofType(RegisteredType.class, new CacheEntry(1)), 2)), 3)));
	}

	public ThrowingRegistry5() {
		super();
	}

	@Override
	public final void accept(Object first, Object second) {
		throw DrawContextUtil.toException(first);
	}
}
