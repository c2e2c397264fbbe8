package hashing;

/**
 * Steps of a data-class hash: the running hash plus the next field's hash, times the multiplier.
 */
public final class HashCodes {
    public static int combine(int hash, int multiplier, Object field) {
        return snapshot.HashUtil.combineObject(hash, multiplier, field);
    }
}
