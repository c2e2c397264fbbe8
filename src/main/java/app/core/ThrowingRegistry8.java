/*
 * Shares one PairConsumer whose accept always throws DrawContextUtil.toException of the first
 * argument and ignores the second; loading the class registers a RegisteredType entry.
 */
package app.core;

import callbacks.PairConsumer;
import draw.DrawContextUtil;

public final class ThrowingRegistry8 implements PairConsumer {
	public static final ThrowingRegistry8 INSTANCE;

	static {
		INSTANCE = new ThrowingRegistry8();
		// Two RegisteredType layers wrap CacheEntry(1), with depth 2 between them.
		DrawContextUtil.register(DrawContextUtil.ofType(RegisteredType.class, DrawContextUtil.atDepth(DrawContextUtil.ofType(RegisteredType.class, new CacheEntry(1)), 2)));
	}

	public ThrowingRegistry8() {
		super();
	}

	@Override
	public final void accept(Object first, Object second) {
		throw DrawContextUtil.toException(first);
	}
}
