/*
 * Validates size and step arguments, and copies a ByteBuffer's remaining bytes into an output
 * chunk by chunk.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import draw.DrawContextUtil;

public abstract class BufferChunker {
	public static final void checkSizeAndStep(int size, int step) {
		if(size > 0 && step > 0) {
			return;
		}

		// Equal values, such as both 0, get the message naming size alone; unequal ones get the
		// message naming both.
		throw new IllegalArgumentException((size == step ? DrawContextUtil.formatSingle(size, "size ", " must be greater than zero.") : DrawContextUtil.formatPair(size, step, "Both size ", " and step ", " must be greater than zero.")).toString());
	}

	public static final void drainInto(wj.c_2 output, ByteBuffer bb) {
		qk.k_2.g(((Object)output), "<this>");
		qk.k_2.g(bb, "bb");
		int limit = bb.limit();
		xj.b_2 chunk = xj.c_2.f(output, 1, null);
		try {
			int remaining;
			do {
				remaining = bb.remaining();
				int chunkLimit = chunk.e;
				int count = Math.min(remaining, chunkLimit - (chunk.c));
				((Buffer)bb).limit(bb.position() + count);
				UrlUtils.writeFrom(chunk, bb);
				((Buffer)bb).limit(limit);
				if(!bb.hasRemaining()) {
					return;
				}

				chunk = xj.c_2.f(output, 1, chunk);
			}
			while(true);
		}
		finally {
			// Runs even when a write throws.
			output.b();
		}
	}
}
