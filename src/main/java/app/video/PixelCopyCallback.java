/*
 * PixelCopy listener that completes a CompletableDeferred when a copy finishes, so a coroutine can
 * await the copy; kind picks a branch.
 */
package app.video;

import android.view.PixelCopy;

public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final int kind;
    public final kotlinx.coroutines.CompletableDeferred continuation;

    public PixelCopyCallback(kotlinx.coroutines.CompletableDeferred continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        switch (this.kind) {
            case 0:
                this.continuation.complete(ak.y_2.a);
                return;
            default:
                kotlinx.coroutines.CompletableDeferred cancellableContinuation = this.continuation;
                kotlin.Unit result = ak.y_2.a;
                // copyResult 0 is PixelCopy.SUCCESS, yet both branches complete with the same
                // value, so waiters learn that the copy ended, not whether it worked.
                if (copyResult == 0) {
                    cancellableContinuation.complete(result);
                    return;
                } else {
                    cancellableContinuation.complete(result);
                    return;
                }
        }
    }
}
