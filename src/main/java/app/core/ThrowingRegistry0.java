/*
 * Shares one PairConsumer whose accept always throws the exception DrawContextUtil.toException
 * makes from the first argument, ignoring the second. Loading the class registers a RegisteredType
 * entry.
 */
package app.core;

import callbacks.PairConsumer;
import draw.DrawContextUtil;

public final class ThrowingRegistry0 implements PairConsumer {
	public static final ThrowingRegistry0 INSTANCE;

	static {
		INSTANCE = new ThrowingRegistry0();
		// Four RegisteredType layers wrap CacheEntry(1), with depths 2 to 4 from the inside out.
		DrawContextUtil.register(DrawContextUtil.ofType(RegisteredType.class, DrawContextUtil.atDepth(DrawContextUtil.ofType(RegisteredType.class, DrawContextUtil.atDepth(DrawContextUtil.ofType(RegisteredType.class, DrawContextUtil.atDepth(DrawContextUtil.ofType(RegisteredType.class, new CacheEntry(1)), 2)), 3)), 4)));
	}

	public ThrowingRegistry0() {
		super();
	}

	@Override
	public final void accept(Object first, Object second) {
		throw DrawContextUtil.toException(first);
	}
}
