package app.core;

/**
 * The annotation type of the fields of ChainedErrorHandler1..4; CacheEntry is its value.
 */
public @interface ErrorSource {
}
