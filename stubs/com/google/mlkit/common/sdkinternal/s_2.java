package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.Executor;

/**
 * Stands in for ML Kit's queued task of its serial executor (closed source, obfuscated): a the
 * executor, b the runnable.
 */
public final class s_2 {
    public final Executor a;
    public final Runnable b;

    public s_2(Runnable runnable, Executor executor) {
        this.b = runnable;
        this.a = executor;
    }
}
