package com.google.mlkit.common.sdkinternal;

/**
 * Stands in for ML Kit's serial executor step (closed source, obfuscated): kind 3 runs the
 * runnable and then asks its owner for the next one (the owner's runNextTask()).
 */
public final class p_2 implements Runnable {
    private final int kind;
    private final Object owner;
    private final Runnable runnable;

    public p_2(int kind, Object owner, Runnable runnable) {
        this.kind = kind;
        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            this.runnable.run();
        } finally {
            try {
                this.owner.getClass().getMethod("runNextTask").invoke(this.owner);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
