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
    /** initialized, closed, mostRecentTrimFailed, mostRecentRebuildFailed */
    public boolean K;
    public boolean L;
    public boolean M;
    public boolean N;
    /** operationsSinceRewrite */
    public int H;
    /** the journal writer */
    public okio.BufferedSink I;

    /** trimToSize: this stand-in keeps no entries, so there is nothing to evict. */
    public void P() throws java.io.IOException {
    }

    /** writeJournal: this stand-in keeps no journal; the counter restarts. */
    public void Z() throws java.io.IOException {
        H = 0;
    }

    public static void b(d_2 cache, Object editor, boolean success) {
    }
}
