package app.core;

/**
 * The spread hash of a key in HashTableSupport's tables (null hashes as 0).
 */
public abstract class ObjectHashing {

    public static int hashOf(Object value) {
        return HashTableSupport.mixHash(value == null ? 0 : value.hashCode());
    }
}
