/*
 * Encoder singleton whose encode always throws the result of DrawContextUtil.unsupported; its
 * static block builds one annotate level around FieldAnnotationValue(1), with no withTag.
 */
package app.core;

import encoders.MessageEncoder;
import graphics.DrawContextUtil;

public final class ThrowingTwoDepth implements MessageEncoder {
    public static final ThrowingTwoDepth INSTANCE = new ThrowingTwoDepth();

    static {
        DrawContextUtil.build(DrawContextUtil.annotate(FieldAnnotation.class, new FieldAnnotationValue(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw DrawContextUtil.unsupported(value);
    }
}
