/*
 * An encoder whose encode always throws the result of DrawContextUtil.unsupported for its first
 * argument, shared through one instance.
 */
package app.core;

import encoding.ObjectValueEncoder;
import graphics.DrawContextUtil;

public final class ThrowingEncoder4 implements ObjectValueEncoder {

	@Override
	public void encode(final Object data1, final Object data2) {
		throw DrawContextUtil.unsupported(data1);
	}

	public static final ThrowingEncoder4 instance = new ThrowingEncoder4();

	static {
		// Nested innermost first: FieldTag(1) is attached, then tags 2 and 3 are added.
		DrawContextUtil.build(DrawContextUtil.attach(FieldKey.class,
			DrawContextUtil.withTag(DrawContextUtil.attach(FieldKey.class,
			DrawContextUtil.withTag(DrawContextUtil.attach(FieldKey.class, new FieldTag(1)), 2)), 3)));
	}
}
