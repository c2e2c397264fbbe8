/*
 * Lifecycle callback for SharePlayerComponent whose behavior depends on kind. The one-argument
 * constructor sets kind 0, which releases the component's ExoPlayer on destroy. The two-argument
 * constructor sets kind 1, which pauses the player on pause, and does not store its Lifecycle
 * argument. Every other callback switches on kind with no cases and does nothing.
 */
package share;

import com.arkivanov.essenty.lifecycle.Lifecycle;

import androidx.media3.exoplayer.ExoPlayer;

public final class LifecycleHook implements Lifecycle.Callbacks {
    public final int kind;
    public final SharePlayerComponent component;

    public LifecycleHook(Lifecycle lifecycle, SharePlayerComponent sharePlayerComponent) {
        this.kind = 1;
        this.component = sharePlayerComponent;
    }

    private final void emptyHookD() {
    }

    private final void emptyHookE() {
    }

    private final void emptyHookF() {
    }

    private final void emptyHookG() {
    }

    private final void emptyHookH() {
    }

    private final void emptyHookI() {
    }

    private final void emptyHookJ() {
    }

    private final void emptyHookK() {
    }

    private final void emptyHookL() {
    }

    private final void emptyHookC() {
    }

    @Override
    public final void onStart() {
        switch (this.kind) {
        }
    }

    @Override
    public final void onStop() {
        switch (this.kind) {
        }
    }

    @Override
    public final void onCreate() {
        switch (this.kind) {
        }
    }

    @Override
    public final void onDestroy() {
        // Only kind 0 releases the player; a kind 1 hook ignores destroy.
        switch (this.kind) {
            case 0:
                this.component.exoPlayer.release();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPause() {
        // Only kind 1 reaches default and pauses; getClass() acts as a null check on the player
        // field before pause.
        switch (this.kind) {
            case 0:
                return;
            default:
                ExoPlayer player = this.component.exoPlayer;
                player.getClass();
                player.pause();
                return;
        }
    }

    @Override
    public final void onResume() {
        switch (this.kind) {
        }
    }

    public LifecycleHook(SharePlayerComponent sharePlayerComponent) {
        this.kind = 0;
        this.component = sharePlayerComponent;
    }
}
