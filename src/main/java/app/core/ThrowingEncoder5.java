/*
 * An encoder whose encode always throws the result of DrawContextUtil.unsupported for its first
 * argument. It is shared through one static instance.
 */
package app.core;

import encoding.ObjectValueEncoder;
import graphics.DrawContextUtil;

public final class ThrowingEncoder5 implements ObjectValueEncoder {

	@Override
	public void encode(final Object data1, final Object data2) {
		// data2 is ignored; only data1 reaches the exception.
		throw DrawContextUtil.unsupported(data1);
	}

	public static final ThrowingEncoder5 instance = new ThrowingEncoder5();

	static {
		// Built innermost first: an attach with FieldTag(1), then eleven alternating withTag and
		// attach layers carrying tags 2 through 12. build receives the outermost attach.
		DrawContextUtil.build(DrawContextUtil.attach(FieldKey.class,
			DrawContextUtil.withTag(DrawContextUtil.attach(FieldKey.class,
			DrawContextUtil.withTag(DrawContextUtil.attach(FieldKey.class,
			DrawContextUtil.withTag(DrawContextUtil.attach(FieldKey.class,
			DrawContextUtil.withTag(DrawContextUtil.attach(FieldKey.class,
			DrawContextUtil.withTag(DrawContextUtil.attach(FieldKey.class,
			DrawContextUtil.withTag(DrawContextUtil.attach(FieldKey.class,
			DrawContextUtil.withTag(DrawContextUtil.attach(FieldKey.class,
			DrawContextUtil.withTag(DrawContextUtil.attach(FieldKey.class,
			DrawContextUtil.withTag(DrawContextUtil.attach(FieldKey.class,
			DrawContextUtil.withTag(DrawContextUtil.attach(FieldKey.class,
			DrawContextUtil.withTag(DrawContextUtil.attach(FieldKey.class, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)),
			7)), 8)), 9)), 10)), 11)), 12)));
	}
}
