/*
 * An encoder whose encode always throws the result of DrawContextUtil.unsupported for its first
 * argument, shared through one instance.
 */
package app.core;

import encoding.ObjectValueEncoder;
import graphics.DrawContextUtil;

public final class ThrowingEncoder3 implements ObjectValueEncoder {

	@Override
	public void encode(final Object data1, final Object data2) {
		throw DrawContextUtil.unsupported(data1);
	}

	public static final ThrowingEncoder3 instance = new ThrowingEncoder3();

	static {
		// Nested innermost first: FieldTag(1) is attached, then each withTag adds the next number,
		// 2 through 7, each wrapping another attach call for FieldKey.
		DrawContextUtil.build(DrawContextUtil.attach(FieldKey.class,
			DrawContextUtil.withTag(DrawContextUtil.attach(FieldKey.class,
			DrawContextUtil.withTag(DrawContextUtil.attach(FieldKey.class,
			DrawContextUtil.withTag(DrawContextUtil.attach(FieldKey.class,
			DrawContextUtil.withTag(DrawContextUtil.attach(FieldKey.class,
			DrawContextUtil.withTag(DrawContextUtil.attach(FieldKey.class,
			DrawContextUtil.withTag(DrawContextUtil.attach(FieldKey.class, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)),
			7)));
	}
}
