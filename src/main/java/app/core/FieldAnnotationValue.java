package app.core;

/**
 * The tag of a field of the descriptor classes (FieldAnnotation).
 */
public final class FieldAnnotationValue {
    public final int tag;

    public FieldAnnotationValue(int tag) {
        this.tag = tag;
    }
}
