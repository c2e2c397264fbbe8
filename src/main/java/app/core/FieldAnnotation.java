package app.core;

/**
 * The annotation type of the fields of ThrowingTwoDepth and the other descriptor classes; FieldAnnotationValue is its value.
 */
public @interface FieldAnnotation {
}
