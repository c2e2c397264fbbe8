/*
 * Mutable child snapshot that keeps its own merged read and write observers in startFn and endFn.
 * It forwards the id, invalid set, root, read observer, write count, read-only state, notification
 * and scratch buffers to the parent, or to RenderOverrides.rootSnapshot when there is none.
 * Setters for the id, invalid set and read observer throw, while setWriteCount writes through to
 * the parent. Observers stack: each takeNested call merges the caller's block with this snapshot's
 * observers before building the child.
 */
package snapshot;

import runtime.ComposableLambdaFactory;

import kotlin.jvm.functions.Function1;

import observer.ReadObserver;

/**
 * Nested snapshot.
 **/
public final class NestedSnapshot extends MutableSnapshot {
    public final MutableSnapshot parent;
    public final boolean readOnly;
    public final boolean merged;
    public final long createdAt;
    /**
     * The read observer for this nested snapshot.
     */
    public Function1 startFn;
    /**
     * The write observer for this nested snapshot.
     */
    public Function1 endFn;

    public NestedSnapshot(MutableSnapshot parent,
            Function1 readFn, Function1 writeFn,
            boolean readOnly, boolean merged) {
        // The parameter parent is read here rather than the field, because super must run before
        // any field is assigned. A null parent, or one without observers, falls back to the root
        // snapshot's read and write functions.
        super(0, Sample.EMPTY,
                RenderOverrides.mergeReadObserver(readFn,
                        (parent != null && parent.getStartFunction() != null) ? parent.getStartFunction() : RenderOverrides.rootSnapshot.readFunction,
                        readOnly),
                RenderOverrides.mergeWriteObserver(writeFn,
                        (parent != null && parent.getWriteFunction() != null) ? parent.getWriteFunction() : RenderOverrides.rootSnapshot.writeFunction));
        this.parent = parent;
        this.readOnly = readOnly;
        this.merged = merged;
        // Copies the inherited readFunction and writeFunction into the fields the getters return,
        // so getStartFunction and getReadFunction both give startFn.
        startFn = readFunction;
        endFn = writeFunction;
        createdAt = ComposableLambdaFactory.now();
    }

    @Override
    public Function1 getStartFunction() {
        return startFn;
    }

    @Override
    public Function1 getReadFunction() {
        return startFn;
    }

    @Override
    public Function1 getWriteFunction() {
        return endFn;
    }

    public MutableSnapshot parentOrRoot() {
        return parent != null ? parent : RenderOverrides.rootSnapshot;
    }

    @Override
    public void dispose() {
        disposed = true;

        // When merged is set, the parent is disposed too. takeNestedSnapshot sets merged on the
        // wrapper it builds around a fresh child of the parent, so disposing the wrapper also
        // releases that child.
        if (merged && parent != null)
            parent.dispose();
    }

    @Override
    public Sample getInvalid() {
        return parentOrRoot().getInvalid();
    }

    @Override
    public SnapshotRoot getRoot() {
        return parentOrRoot().getRoot();
    }

    @Override
    public ReadObserver getReadObserver() {
        return parentOrRoot().getReadObserver();
    }

    @Override
    public void setReadObserver(ReadObserver observer) {
        SnapshotRoot.throwUnsupported();
    }

    @Override
    public void setInvalid(Sample invalid) {
        SnapshotRoot.throwUnsupported();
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
    public void setId(long id) {
        SnapshotRoot.throwUnsupported();
    }

    @Override
    public int getWriteCount() {
        return parentOrRoot().getWriteCount();
    }

    @Override
    public void setWriteCount(int count) {
        // Unlike the other setters this does not throw; the count is kept on the parent.
        parentOrRoot().setWriteCount(count);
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
    public MutableSnapshot takeNestedSnapshot(Function1 block, Function1 writeObserver) {
        // The caller's block is combined with this snapshot's read observer, and writeObserver
        // with endFn, so the child sees both.
        var readObserver = RenderOverrides.mergeReadObserver(block, startFn, true);
        var writeObserver2 = RenderOverrides.mergeWriteObserver(writeObserver, this.endFn);
        // Without merged parent observers, wrap a fresh nested snapshot of the parent;
        // otherwise delegate to the parent directly.
        return !readOnly ?
                new NestedSnapshot(
                        parentOrRoot().takeNestedSnapshot(null, null),
                        readObserver, writeObserver2, false, true)
                : parentOrRoot().takeNestedSnapshot(readObserver, writeObserver2);
    }

    @Override
    public Snapshot takeNestedReadonlySnapshot(Function1 block) {
        // Same branching as takeNestedSnapshot, but only the read observer is merged, and the
        // child comes from wrapReadonly or from the parent's read-only factory.
        var readObserver = RenderOverrides.mergeReadObserver(block, startFn, true);

        return !readOnly ?
                RenderOverrides.wrapReadonly(parentOrRoot().takeNestedReadonlySnapshot(null), readObserver, true) :
                parentOrRoot().takeNestedReadonlySnapshot(readObserver);
    }

    @Override
    public void applyScratch(ScratchBuffers scratchBuffers) {
        parentOrRoot().applyScratch(scratchBuffers);
    }
}
