/*
 * Encoder singleton that rejects every value by throwing the result of
 * DrawContextUtil.unsupported. On class load it builds ten nested FieldAnnotation levels, the
 * deepest of the throwing encoders.
 */
package app.core;

import encoders.MessageEncoder;
import graphics.DrawContextUtil;

public final class ThrowingTenDepth implements MessageEncoder {
    public static final ThrowingTenDepth INSTANCE = new ThrowingTenDepth();

    static {
        // The nine locals all hold FieldAnnotation.class. Each one feeds one annotate call, so
        // adding a level means adding both a local and a withTag.
        Class<FieldAnnotation> tagClass = FieldAnnotation.class;
        Class<FieldAnnotation> tagClass1 = FieldAnnotation.class;
        Class<FieldAnnotation> tagClass2 = FieldAnnotation.class;
        Class<FieldAnnotation> tagClass3 = FieldAnnotation.class;
        Class<FieldAnnotation> tagClass4 = FieldAnnotation.class;
        Class<FieldAnnotation> tagClass5 = FieldAnnotation.class;
        Class<FieldAnnotation> tagClass6 = FieldAnnotation.class;
        Class<FieldAnnotation> tagClass7 = FieldAnnotation.class;
        Class<FieldAnnotation> tagClass8 = FieldAnnotation.class;
        // Read from the inside out: FieldAnnotationValue(1), then withTag 2 to 10 in order, with
        // the outermost annotate using FieldAnnotation.class directly.
        DrawContextUtil.build(DrawContextUtil.annotate(FieldAnnotation.class,
                DrawContextUtil.withTag(DrawContextUtil.annotate(tagClass8,
                DrawContextUtil.withTag(DrawContextUtil.annotate(tagClass7,
                DrawContextUtil.withTag(DrawContextUtil.annotate(tagClass6,
                DrawContextUtil.withTag(DrawContextUtil.annotate(tagClass5,
                DrawContextUtil.withTag(DrawContextUtil.annotate(tagClass4,
                DrawContextUtil.withTag(DrawContextUtil.annotate(tagClass3,
                DrawContextUtil.withTag(DrawContextUtil.annotate(tagClass2, DrawContextUtil.withTag(DrawContextUtil.annotate(tagClass1, DrawContextUtil.withTag(DrawContextUtil.annotate(tagClass, new FieldAnnotationValue(1)), 2)), 3)), 4)), 5)), 6)),
                7)), 8)), 9)), 10)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every call throws, whatever the value or context.
        throw DrawContextUtil.unsupported(value);
    }
}
