package androidx.compose.material3.internal;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * The app's merged effect results (what a DisposableEffect hands back), chosen by kind: 9 releases
 * the player, 13 drops the permission view model's launcher. The other kinds callers build (7, 11,
 * 14) undo nothing that any file shows.
 */
public final class w_2 implements DisposableEffectResult {
    public final Object target;
    public final int kind;

    public w_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 9:
                ((ExoPlayer) this.target).release();
                return;
            case 13:
                ((permissions.BaseViewModel) this.target).launcher = null;
                return;
            default:
                return;
        }
    }
}
