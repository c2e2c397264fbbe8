package app.core;

/**
 * The tag of a field of ThrowingEncoder1..5 (FieldKey).
 */
public final class FieldTag {
    public final int tag;

    public FieldTag(int tag) {
        this.tag = tag;
    }
}
