package app.core;

/**
 * The annotation type of the fields of ThrowingEncoder1..5; FieldTag is its value.
 */
public @interface FieldKey {
}
