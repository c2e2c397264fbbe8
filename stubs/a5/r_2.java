// Stand-in for kotlinx-coroutines-android's resume runnable (the block HandlerContext posts for a
// delay) under the decompiled name a5.r_2: resumes its continuation with Unit when run.
package a5;

public final class r_2 implements Runnable {
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public r_2(kotlinx.coroutines.CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run() {
        this.continuation.resumeWith(kotlin.Unit.INSTANCE);
    }
}
