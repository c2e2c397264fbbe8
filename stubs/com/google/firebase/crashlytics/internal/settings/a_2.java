package com.google.firebase.crashlytics.internal.settings;

/**
 * Stands in for an R8-merged class that the build put in Crashlytics' settings package (closed
 * source, obfuscated); PaywallState keeps one static instance and no caller reads its members. Compose
 * runtime's Snapshot.Companion steps that R8 moved here (OffsetAction kind 0) are k / l / p.
 */
public final class a_2 {
    /** Snapshot.Companion.getCurrentThreadSnapshot(): none, the stand-in keeps no snapshots. */
    public static h1.g_2 k() {
        return null;
    }

    /** Snapshot.Companion.makeCurrentNonObservable(snapshot): the previous snapshot (none). */
    public static h1.g_2 l(h1.g_2 snapshot) {
        return null;
    }

    /** Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver): nothing to restore. */
    public static void p(h1.g_2 snapshot, h1.g_2 previous, kotlin.jvm.functions.Function1 readObserver) {
    }
}
