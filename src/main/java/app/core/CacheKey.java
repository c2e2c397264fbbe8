package app.core;

/**
 * The annotation type of the fields of the step throwing handlers; CacheEntry is its value.
 */
public @interface CacheKey {
}
