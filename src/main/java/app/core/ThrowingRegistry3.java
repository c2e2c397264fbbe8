/*
 * Shares one PairConsumer whose accept always throws DrawContextUtil.toException of the first
 * argument; loading the class registers a single RegisteredType layer around CacheEntry(1), with
 * no depth.
 */
package app.core;

import callbacks.PairConsumer;
import draw.DrawContextUtil;

public final class ThrowingRegistry3 implements PairConsumer {
	public static final ThrowingRegistry3 INSTANCE;

	static {
		INSTANCE = new ThrowingRegistry3();
		DrawContextUtil.register(DrawContextUtil.ofType(RegisteredType.class, new CacheEntry(1)));
	}

	public ThrowingRegistry3() {
		super();
	}

	@Override
	public final void accept(Object first, Object second) {
		throw DrawContextUtil.toException(first);
	}
}
