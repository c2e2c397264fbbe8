package s8;

/**
 * Stands in for coil's DiskLruCache under its obfuscated name (coil keeps the class internal): F
 * its lock, O its file system; b(cache, editor, success) completes an edit, which this stand-in,
 * keeping no journal, has nothing to record for.
 */
public class d_2 {
    public final Object F = new Object();
    /** mostRecentTrimFailed: set when trimming the cache fails. */
    public boolean J;
    public c_2 O;

    public static void b(d_2 cache, Object editor, boolean success) {
    }
}
