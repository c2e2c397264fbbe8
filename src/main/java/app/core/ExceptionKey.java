package app.core;

/**
 * The annotation type of the fields of ThrowingHandlerChain1..5; CacheEntry is its value.
 */
public @interface ExceptionKey {
}
