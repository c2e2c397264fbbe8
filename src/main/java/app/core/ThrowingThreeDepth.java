/*
 * Encoder singleton that throws the result of DrawContextUtil.unsupported for every value. On
 * class load it builds three nested FieldAnnotation levels tagged 1 to 3.
 */
package app.core;

import encoders.MessageEncoder;
import graphics.DrawContextUtil;

public final class ThrowingThreeDepth implements MessageEncoder {
    public static final ThrowingThreeDepth INSTANCE = new ThrowingThreeDepth();

    static {
        Class<FieldAnnotation> tagClass = FieldAnnotation.class;
        Class<FieldAnnotation> tagClass1 = FieldAnnotation.class;
        // The core value 1 is wrapped by withTag 2 and then withTag 3, and a final annotate
        // encloses the nest.
        DrawContextUtil.build(DrawContextUtil.annotate(FieldAnnotation.class, DrawContextUtil.withTag(DrawContextUtil.annotate(tagClass1, DrawContextUtil.withTag(DrawContextUtil.annotate(tagClass, new FieldAnnotationValue(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw DrawContextUtil.unsupported(value);
    }
}
