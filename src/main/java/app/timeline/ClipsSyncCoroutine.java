/*
 * Keeps timeline UI state in step with playback. When run in a coroutine scope, it takes the
 * player's current flow and the settings MutableStateFlow and combines them with a
 * TimelinePositionCollector in a t0_2, which it passes with the scope to fl.p_2.t. The collector
 * receives the playback, index, label and current-item states, the clip list, the list state, the
 * draw-layout float state and a fresh last-value holder. Those Compose states are what the
 * collection writes to. invoke builds a new instance through create, which stores the scope, and
 * runs invokeSuspend on it.
 */
package app.timeline;

import editor.state.PlaybackComponent;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.pipeline.coroutines.t0_2;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

import java.util.List;

public final class ClipsSyncCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SnapshotMutableFloatStateImpl drawLayout;

    public final List items;
    public final d0.v_2 lazyListState;
    public final MutableState labelState;
    public final MutableState currentItem;
    public final PlaybackComponent controller;
    public final MutableState playbackState;
    public final SnapshotMutableIntStateImpl indexState;
    /**
     * Set by create to the scope the coroutine is started in, and read back by invokeSuspend; an
     * instance made only through the constructor leaves it null.
     */
    public Object coroutineScope;

    public ClipsSyncCoroutine(PlaybackComponent playbackComponent, MutableState state, SnapshotMutableIntStateImpl indexState, List list, d0.v_2 lazyListState, SnapshotMutableFloatStateImpl drawLayout, MutableState state2, MutableState state3, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.controller = playbackComponent;
        this.playbackState = state;
        this.indexState = indexState;
        this.items = list;
        this.lazyListState = lazyListState;
        this.drawLayout = drawLayout;
        this.labelState = state2;
        this.currentItem = state3;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        MutableState state = this.labelState;
        MutableState state2 = this.currentItem;
        // Each start gets its own instance, so the coroutineScope written below belongs to that
        // run alone.
        ClipsSyncCoroutine coroutine = new ClipsSyncCoroutine(this.controller, this.playbackState, this.indexState, this.items, this.lazyListState, this.drawLayout, state, state2, continuation);
        coroutine.coroutineScope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClipsSyncCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ak.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.coroutineScope;
        ak.a_2.e(obj);
        // Starts at -1 and is made anew on each run, so a collector never sees an earlier run's
        // last value.
        kotlin.jvm.internal.Ref.LongRef lastValueRef = new kotlin.jvm.internal.Ref.LongRef();
        lastValueRef.element = -1L;
        // The flow is read from flowState once, when the body runs; a later change of flowState
        // does not replace the flow already handed over.
        kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) this.controller.getPlayer().flowState.getValue();
        MutableStateFlow stateFlow = (MutableStateFlow) this.controller.settingsState.b;
        MutableState state = this.currentItem;
        MutableState state2 = this.playbackState;
        SnapshotMutableIntStateImpl intState = this.indexState;
        List items = this.items;
        d0.v_2 lazyListState = this.lazyListState;
        SnapshotMutableFloatStateImpl drawLayout = this.drawLayout;
        MutableState state3 = this.labelState;
        fl.p_2.t(new t0_2(flow, stateFlow, new TimelinePositionCollector(state2, intState, lastValueRef, items, lazyListState, drawLayout, state3, state, null)), coroutineScope);
        return ak.y_2.a;
    }
}
