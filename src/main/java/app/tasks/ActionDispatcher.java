/*
 * Listener-set event whose behaviour is chosen by an integer kind fixed at construction. When the
 * set invokes it, invoke casts the listener to PlaybackListener, so a listener of any other type
 * fails with ClassCastException. Kind 22 is the only kind that changes listener state, by setting
 * errorState to 1; every other kind only casts and null-checks. onIterationFinished does the same
 * cast and nothing more.
 */
package app.tasks;

import androidx.media3.common.FlagSet;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.common.util.ListenerSet;

import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;

public final class ActionDispatcher implements ListenerSet.Event, ListenerSet.IterationFinishedEvent {
    /**
     * Chooses the branch in invoke: 0 to 11 and 13 to 28 have their own cases, and any other value
     * goes to default.
     */
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Constructor that takes load details and an IOException; it fixes kind at 22, so each later
     * invoke sets errorState to 1 on the listener.
     */
    public ActionDispatcher(StateSnapshot stateSnapshot, LoadEventInfo loadDetails, MediaLoadData load, IOException error, boolean cancelled) {
        this.kind = 22;
    }

    @Override
    public final void onIterationFinished(Object listener, FlagSet flags) {
        // The cast fails with ClassCastException if the listener is not a PlaybackListener;
        // nothing else happens when an iteration finishes.
        PlaybackListener playbackListener = (PlaybackListener) listener;
    }

    @Override
    public final void invoke(Object obj) {
        // The result of getClass() is never used, but calling it throws NullPointerException when
        // obj is null, so every kind also rejects a null listener.
        switch (this.kind) {
            case 0:
                ((PlaybackListener) obj).getClass();
                return;
            case 1:
                ((PlaybackListener) obj).getClass();
                return;
            case 2:
                ((PlaybackListener) obj).getClass();
                return;
            case 3:
                ((PlaybackListener) obj).getClass();
                return;
            case 4:
                ((PlaybackListener) obj).getClass();
                return;
            case 5:
                ((PlaybackListener) obj).getClass();
                return;
            case 6:
                ((PlaybackListener) obj).getClass();
                return;
            case 7:
                ((PlaybackListener) obj).getClass();
                return;
            case 8:
                ((PlaybackListener) obj).getClass();
                return;
            case 9:
                ((PlaybackListener) obj).getClass();
                return;
            case 10:
                ((PlaybackListener) obj).getClass();
                return;
            case 11:
                ((PlaybackListener) obj).getClass();
                return;
            case 13:
                ((PlaybackListener) obj).getClass();
                return;
            case 14:
                ((PlaybackListener) obj).getClass();
                return;
            case 15:
                ((PlaybackListener) obj).getClass();
                return;
            case 16:
                ((PlaybackListener) obj).getClass();
                return;
            case 17:
                ((PlaybackListener) obj).getClass();
                return;
            case 18:
                ((PlaybackListener) obj).getClass();
                return;
            case 19:
                ((PlaybackListener) obj).getClass();
                return;
            case 20:
                ((PlaybackListener) obj).getClass();
                return;
            case 21:
                ((PlaybackListener) obj).getClass();
                return;
            case 22:
                // Kind 22: after the null check, errorState is set to 1; repeated events leave it
                // at 1.
                PlaybackListener playbackListener = (PlaybackListener) obj;
                playbackListener.getClass();
                playbackListener.errorState = 1;
                return;
            case 23:
                ((PlaybackListener) obj).getClass();
                return;
            case 24:
                ((PlaybackListener) obj).getClass();
                return;
            case 25:
                ((PlaybackListener) obj).getClass();
                return;
            case 26:
                ((PlaybackListener) obj).getClass();
                return;
            case 27:
                ((PlaybackListener) obj).getClass();
                return;
            case 28:
                ((PlaybackListener) obj).getClass();
                return;
            // Kind 12 and any value outside 0 to 28 land here and get only the cast and the null
            // check.
            default:
                ((PlaybackListener) obj).getClass();
                return;
        }
    }
}
