package snapshot;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import z0.b_2;

/**
 * Stands in for Compose's SnapshotStateObserver: lock guards queue, the observed scope maps;
 * pending is set while their changes are sent; isDirty() takes the changes applied since and tells
 * whether any scope was invalidated. The stand-in runtime has no snapshots, so nothing is ever
 * applied.
 */
public class SnapshotNotifier {
    public final Object lock = new Object();
    public boolean pending;
    public final b_2 queue = new b_2();

    public boolean isDirty() {
        return false;
    }

    /**
     * observeReads(scope, onValueChangedForScope, block): runs block; with no snapshots here no read
     * is ever reported changed, so onValueChangedForScope is not called.
     */
    public void observeReads(Object scope, Function1 onValueChangedForScope, Function0 block) {
        block.invoke();
    }
}
