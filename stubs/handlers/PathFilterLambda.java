package handlers;

import kotlin.jvm.functions.Function1;

import okio.internal.ZipEntry;

/**
 * Stands in for okio's zip-entry filter of the class path scan (kind 28): keeps every entry but
 * class files.
 */
public final class PathFilterLambda implements Function1<ZipEntry, Boolean> {
    public final int kind;

    public PathFilterLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(ZipEntry entry) {
        return !entry.getCanonicalPath().name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
