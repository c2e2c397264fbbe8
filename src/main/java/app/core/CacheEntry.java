package app.core;

/**
 * The tag of a field of the throwing encoders' descriptors (CacheKey, ChainLink, RegisteredType, ExceptionKey, ErrorSource).
 */
public final class CacheEntry {
    public final int tag;

    public CacheEntry(int tag) {
        this.tag = tag;
    }
}
