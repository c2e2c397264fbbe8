/*
 * Listener event and Guava Function built around one int. As an event it either updates a
 * PlaybackListener's reason fields (kind 0) or forwards the int to Player.Listener.onValueChanged.
 * As a Function it ignores its argument and returns the int boxed.
 */
package app.tasks;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.google.common.base.Function;

/**
 * value holds one int. It is the reason for kind 0, the forwarded value for any other kind, and
 * what apply returns.
 */
public final class IntApplier implements ListenerSet.Event, Function {
    public final int kind;
    public final int value;

    public IntApplier(StateSnapshot stateSnapshot, int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
        this.kind = 0;
        this.value = reason;
    }

    @Override
    public final Object apply(Object obj) {
        return Integer.valueOf(this.value);
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlaybackListener playbackListener = (PlaybackListener) obj;
                playbackListener.getClass();
                int reason = this.value;
                // Only reason 1 sets reasonFlag and nothing here clears it, so reasons 1 then 2
                // leave the flag true and lastReason at 2.
                if (reason == 1) {
                    playbackListener.reasonFlag = true;
                }
                playbackListener.lastReason = reason;
                return;
            default:
                ((Player.Listener) obj).onValueChanged(this.value);
                return;
        }
    }

    /**
     * Passing kind 0 here takes the PlaybackListener path, as the four-argument constructor does.
     */
    public IntApplier(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }
}
