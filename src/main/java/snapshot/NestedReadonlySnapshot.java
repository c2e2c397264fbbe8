/*
 * Read-only child snapshot that owns only its read observer and its disposal. Its id, invalid set,
 * read-only state, change notification and scratch handling are forwarded to the parent, or to
 * RenderOverrides.rootSnapshot when there is no parent. Writes go unobserved because
 * getWriteFunction returns null, and apply and abort always throw.
 */
package snapshot;

import runtime.ComposableLambdaFactory;

import kotlin.jvm.functions.Function1;

/**
 * A read-only snapshot nested in its parent snapshot.
 **/
public final class NestedReadonlySnapshot extends Snapshot {
    public final Snapshot parent;
    public final boolean readOnly;
    public final boolean merged;
    public final long createdAt;
    /**
     * The read observer for this nested snapshot.
     */
    public Function1 readObserver;

    public NestedReadonlySnapshot(Snapshot parent, Function1 readFn, boolean readOnly, boolean merged) {
        // The id 0 and empty Sample passed here are not read back, since the getters below
        // delegate.
        super(0, Sample.EMPTY);
        this.parent = parent;
        this.readOnly = readOnly;
        this.merged = merged;
        // Combines readFn with the parent's read function, falling back to the root's readFunction
        // when the parent is null or has none.
        this.readObserver = RenderOverrides.mergeReadObserver(readFn,
                (parent != null && parent.getReadFunction() != null) ? parent.getReadFunction() : RenderOverrides.rootSnapshot.readFunction,
                readOnly);
        createdAt = ComposableLambdaFactory.now();
    }

    public Snapshot parentOrRoot() {
        return parent != null ? parent : RenderOverrides.rootSnapshot;
    }

    @Override
    public void dispose() {
        disposed = true;

        // A merged snapshot also disposes its parent, so the two are released together.
        if (merged && parent != null)
            parent.dispose();
    }

    @Override
    public Sample getInvalid() {
        return parentOrRoot().getInvalid();
    }

    @Override
    public boolean isReadOnly() {
        return parentOrRoot().isReadOnly();
    }

    @Override
    public long getId() {
        return parentOrRoot().getId();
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
        parentOrRoot().notifyChanges();
    }

    @Override
    public Function1 getWriteFunction() {
        return null;
    }

    @Override
    public Function1 getReadFunction() {
        return readObserver;
    }

    @Override
    public void applyScratch(ScratchBuffers scratchBuffers) {
        parentOrRoot().applyScratch(scratchBuffers);
    }

    @Override
    public Snapshot takeNestedReadonlySnapshot(Function1 block) {
        var readObserver = RenderOverrides.mergeReadObserver(block, this.readObserver, true);
        // Both branches first merge the new block with this snapshot's observer. They differ only
        // in whether that merged observer wraps a plain child of the parent or is handed to the
        // parent.
        return !readOnly ?
                RenderOverrides.wrapReadonly(parentOrRoot().takeNestedReadonlySnapshot(null), readObserver, true) :
                parentOrRoot().takeNestedReadonlySnapshot(readObserver);
    }
}
