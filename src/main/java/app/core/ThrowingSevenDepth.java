/*
 * Encoder singleton that rejects every value by throwing the result of
 * DrawContextUtil.unsupported. On class load it builds seven nested FieldAnnotation levels tagged
 * 1 to 7.
 */
package app.core;

import encoders.MessageEncoder;
import graphics.DrawContextUtil;

public final class ThrowingSevenDepth implements MessageEncoder {
    public static final ThrowingSevenDepth INSTANCE = new ThrowingSevenDepth();

    static {
        // All six locals hold the same FieldAnnotation.class, so the levels differ only by their
        // tag number.
        Class<FieldAnnotation> tagClass = FieldAnnotation.class;
        Class<FieldAnnotation> tagClass1 = FieldAnnotation.class;
        Class<FieldAnnotation> tagClass2 = FieldAnnotation.class;
        Class<FieldAnnotation> tagClass3 = FieldAnnotation.class;
        Class<FieldAnnotation> tagClass4 = FieldAnnotation.class;
        Class<FieldAnnotation> tagClass5 = FieldAnnotation.class;
        // Read from the inside out: value 1 at the core, then withTag 2 through 7, each paired
        // with the next local, and a final annotate around the outermost tag.
        DrawContextUtil.build(DrawContextUtil.annotate(FieldAnnotation.class,
                DrawContextUtil.withTag(DrawContextUtil.annotate(tagClass5,
                DrawContextUtil.withTag(DrawContextUtil.annotate(tagClass4,
                DrawContextUtil.withTag(DrawContextUtil.annotate(tagClass3,
                DrawContextUtil.withTag(DrawContextUtil.annotate(tagClass2, DrawContextUtil.withTag(DrawContextUtil.annotate(tagClass1, DrawContextUtil.withTag(DrawContextUtil.annotate(tagClass, new FieldAnnotationValue(1)), 2)), 3)), 4)), 5)), 6)),
                7)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw DrawContextUtil.unsupported(value);
    }
}
