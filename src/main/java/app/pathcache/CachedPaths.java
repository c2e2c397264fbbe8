/*
 * Holds the four Paths drawn for one curve, an upper and a lower fill plus an upper and a lower
 * line, as the value type of PathLruCache kind 0, keyed by CurveKey. Equality and hashing cover
 * all four paths.
 */
package app.pathcache;

import android.graphics.Path;

public final class CachedPaths {
    public final Path upperFill;
    public final Path lowerFill;
    public final Path upperLine;
    public final Path lowerLine;

    public CachedPaths(Path upperFill, Path lowerFill, Path upperLine, Path lowerLine) {
        this.upperFill = upperFill;
        this.lowerFill = lowerFill;
        this.upperLine = upperLine;
        this.lowerLine = lowerLine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof app.pathcache.CachedPaths))
            return false;

        app.pathcache.CachedPaths other = (app.pathcache.CachedPaths) obj;
        return qk.k_2.c(this.upperFill, other.upperFill)
                && qk.k_2.c(this.lowerFill, other.lowerFill)
                && qk.k_2.c(this.upperLine, other.upperLine)
                && qk.k_2.c(this.lowerLine, other.lowerLine);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on each path directly, so all four must be non-null or this throws
        // NullPointerException; the constructor does not check them.
        return this.lowerLine.hashCode()
                + ((this.upperLine.hashCode()
                + ((this.lowerFill.hashCode()
                + (this.upperFill.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Cached(upperFill=" + this.upperFill
                + ", lowerFill=" + this.lowerFill
                + ", upperLine=" + this.upperLine
                + ", lowerLine=" + this.lowerLine + ')';
    }
}
