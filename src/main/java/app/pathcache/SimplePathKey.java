/*
 * Immutable key for PathLruCache kind 2 that pairs a file path with a bar count; equals and
 * hashCode both use exactly these two fields.
 */
package app.pathcache;

public final class SimplePathKey {
    public final int bars;
    public final String filePath;

    public SimplePathKey(String filePath, int bars) {
        qk.k_2.g(filePath, "filePath");
        this.filePath = filePath;
        this.bars = bars;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof app.pathcache.SimplePathKey)) {
            return false;
        } else {
            app.pathcache.SimplePathKey key = (app.pathcache.SimplePathKey)other;
            if (!qk.k_2.c(this.filePath, key.filePath)) {
                return false;
            } else {
                return this.bars == key.bars;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: filePath "a", whose String hash is 97, with bars 4 gives 97 * 31 + 4 = 3011.
        return Integer.hashCode(this.bars) + this.filePath.hashCode() * 31;
    }

    @Override
    public String toString() {
        return androidx.compose.ui.node.b_2.j(new StringBuilder("PathKey(filePath=").append(this.filePath).append(", bars="), this.bars, ')');
    }
}
