package app.core;

/**
 * The annotation type of the fields of ThrowingRegistry0..9; CacheEntry is its value.
 */
public @interface RegisteredType {
}
