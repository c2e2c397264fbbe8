/*
 * Top-level mutable snapshot whose apply, abort and getRoot all throw; disposing it advances
 * global state under RenderOverrides.lock instead. Nested snapshots are not built here. They come
 * from RenderOverrides.withGlobal, which is given an o6_2 wrapping a callback that builds the
 * child.
 */
package snapshot;

import androidx.compose.material3.o6_2;

import app.anim.ComposeCallback;

import kotlin.jvm.functions.Function1;

/**
 * A global snapshot cannot actually be applied.
 */
public final class GlobalSnapshot extends MutableSnapshot {
    public GlobalSnapshot(long id, Sample invalid,
                   Function1 readObserver, Function1 writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }

    @Override
    public void dispose() {
        synchronized (RenderOverrides.lock) {
            advanceGlobal();
        }
    }

    @Override
    public void apply() {
        SnapshotRoot.throwUnsupported();
    }

    @Override
    public void abort() {
        SnapshotRoot.throwUnsupported();
    }

    @Override
    public void notifyChanges() {
        RenderOverrides.checkAndOverlap();
    }

    @Override
    public SnapshotRoot getRoot() {
        throw new IllegalStateException(
                "Cannot apply the global snapshot directly." +
                        " Call Snapshot.advanceGlobalSnapshot"
        );
    }

    @Override
    public MutableSnapshot takeNestedSnapshot(Function1 block, Function1 writeObserver) {
        // The ComposeCallback in mode 4 carries the caller's read block and write observer.
        return (MutableSnapshot) (Snapshot) RenderOverrides.withGlobal(
                new o6_2(1, new ComposeCallback(4, block, writeObserver))
        );
    }

    @Override
    public Snapshot takeNestedReadonlySnapshot(Function1 block) {
        // Mode 0 of ColorArgbFunction takes the next id under the lock and builds a SnapshotImpl
        // with the block as its observer.
        return (Snapshot) RenderOverrides.withGlobal(
                new o6_2(1, new ColorArgbFunction(0, block))
        );
    }
}
