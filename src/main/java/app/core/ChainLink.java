package app.core;

/**
 * The annotation type of the fields of ClassChainThrower1..10; CacheEntry is its value.
 */
public @interface ChainLink {
}
