/*
 * Encoder singleton whose encode always throws the result of DrawContextUtil.unsupported. Its
 * static block builds four nested FieldAnnotation levels tagged 1 to 4.
 */
package app.core;

import encoders.MessageEncoder;
import graphics.DrawContextUtil;

public final class ThrowingFourDepth implements MessageEncoder {
    public static final ThrowingFourDepth INSTANCE = new ThrowingFourDepth();

    static {
        Class<FieldAnnotation> tagClass = FieldAnnotation.class;
        Class<FieldAnnotation> tagClass1 = FieldAnnotation.class;
        Class<FieldAnnotation> tagClass2 = FieldAnnotation.class;
        // The innermost value is 1, the withTag calls add 2, 3 and 4 going outward, and one more
        // annotate wraps the whole nest.
        DrawContextUtil.build(DrawContextUtil.annotate(FieldAnnotation.class,
                DrawContextUtil.withTag(DrawContextUtil.annotate(tagClass2, DrawContextUtil.withTag(DrawContextUtil.annotate(tagClass1, DrawContextUtil.withTag(DrawContextUtil.annotate(tagClass, new FieldAnnotationValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw DrawContextUtil.unsupported(value);
    }
}
