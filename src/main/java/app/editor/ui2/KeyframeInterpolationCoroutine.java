/*
 * A suspend lambda over three inputs that never actually suspends. invoke packs the selection, the
 * playback state and a numeric value into a fresh instance's fields, then runs invokeSuspend at
 * once, which picks a clip and returns the Triple.
 */
package app.editor.ui2;

import app.timeline2.Clip;
import editor.state.PlaybackState;
import editor.state.SelectionState;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Maps selection state, playback state and a value to a Triple of clip, position and value.
public final class KeyframeInterpolationCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    public SelectionState L$0;
    public PlaybackState L$1;
    public double D$0;

    /**
     * The arity is 4: the three inputs plus the continuation.
     */
    public KeyframeInterpolationCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        SelectionState selection = (SelectionState) p1;
        PlaybackState state = (PlaybackState) p2;
        // Any Number is accepted and widened to double, so an Integer 2 arrives as 2.0.
        double interpolator = ((Number) p3).doubleValue();
        Continuation continuation = (Continuation) p4;
        // A new instance per call keeps the inputs of separate invocations apart; invoke never
        // reads the receiver's own fields.
        KeyframeInterpolationCoroutine coroutine = new KeyframeInterpolationCoroutine(4, continuation);
        coroutine.L$0 = selection;
        coroutine.L$1 = state;
        coroutine.D$0 = interpolator;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SelectionState selection = L$0;
        PlaybackState state = L$1;
        double interpolator = D$0;

        ak.a_2.e(result);

        // If a clip is selected, use the playback state's active clip;
        // otherwise fall back to the selection's active target.
        Clip selectedClip;
        if (selection.isClipSelected) {
            selectedClip = state.activeClip;
        } else {
            selectedClip = selection.getActiveTarget();
        }

        // positionUs is boxed into a Long and always comes from the playback state, whichever
        // branch chose the clip.
        return new Triple(selectedClip, Long.valueOf(state.positionUs), Double.valueOf(interpolator));
    }
}
