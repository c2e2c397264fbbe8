/*
 * Handles SurfaceTexture frame-available callbacks in one of two ways chosen by kind, with target
 * and arg cast to the types that kind expects.
 */
package app.decoder.track;

import android.graphics.SurfaceTexture;

import app.dispatch.Dispatcher;
import app.sync.SyncAction;
import app.sync.SyncState;
import app.video.SurfaceOwner;
import kotlin.jvm.functions.Function0;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public FrameAvailableListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Kind 0 expects a SurfaceOwner and an optional callback: it sets the owner's closed flag
        // and then runs the callback. Any other kind expects a SyncState and a Dispatcher and
        // posts a SyncAction built with 2.
        switch (kind) {
            case 0:
                SurfaceOwner owner = (SurfaceOwner) target;
                Function0 onFrameAvailable = (Function0) arg;
                owner.closed.set(true);
                if (onFrameAvailable != null) {
                    onFrameAvailable.invoke();
                }
                break;
            default:
                SyncState state = (SyncState) target;
                Dispatcher disp = (Dispatcher) arg;

                disp.post(new SyncAction(state, 2), false);
                break;
        }
    }
}
