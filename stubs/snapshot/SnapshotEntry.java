package snapshot;

import collections.ObjectSet;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for one observed scope map of Compose's SnapshotStateObserver: set the invalidated
 * scopes, callback the change handler.
 */
public class SnapshotEntry {
    public final ObjectSet set = new ObjectSet();
    public Function1 callback;
}
