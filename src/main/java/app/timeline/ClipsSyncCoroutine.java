package app.timeline;

import editor.state.PlaybackComponent;
import app.pipeline.coroutines.i1_2;
import app.pipeline.coroutines.t0_2;
import x0.a1_2;
import androidx.compose.runtime.MutableState;
import x0.z0_2;

import java.util.List;

/**
 * Coroutine body taking a scope and a continuation. create copies the captured states into a fresh
 * instance for each run.
 */
public final class ClipsSyncCoroutine extends gk.i_2 implements pk.e_2 {
    public final z0_2 drawLayout;

    public final List items;
    public final d0.v_2 lazyListState;
    public final MutableState labelState;
    public final MutableState currentItem;
    public final PlaybackComponent controller;
    public final MutableState playbackState;
    public final a1_2 indexState;
    public Object coroutineScope;

    public ClipsSyncCoroutine(PlaybackComponent playbackComponent, MutableState state, a1_2 indexState, List list, d0.v_2 lazyListState, z0_2 drawLayout, MutableState state2, MutableState state3, ek.c_2 continuation) {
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
    public final ek.c_2 create(Object obj, ek.c_2 continuation) {
        MutableState state = this.labelState;
        MutableState state2 = this.currentItem;
        ClipsSyncCoroutine coroutine = new ClipsSyncCoroutine(this.controller, this.playbackState, this.indexState, this.items, this.lazyListState, this.drawLayout, state, state2, continuation);
        // The scope is stored so invokeSuspend can start collection in it.
        coroutine.coroutineScope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClipsSyncCoroutine) create((cl.b0_2) obj, (ek.c_2) obj2)).invokeSuspend(ak.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        cl.b0_2 coroutineScope = (cl.b0_2) this.coroutineScope;
        ak.a_2.e(obj);
        qk.v_2 lastValueRef = new qk.v_2();
        // Seeded with -1 before collection starts and shared with the collector through this
        // reference.
        lastValueRef.y = -1L;
        // The player's flowState is read once here, so a flow swapped in later is not seen by this
        // run.
        fl.h_2 flow = (fl.h_2) this.controller.getPlayer().flowState.getValue();
        i1_2 stateFlow = (i1_2) this.controller.settingsState.b;
        MutableState state = this.currentItem;
        MutableState state2 = this.playbackState;
        a1_2 intState = this.indexState;
        List items = this.items;
        d0.v_2 lazyListState = this.lazyListState;
        z0_2 drawLayout = this.drawLayout;
        MutableState state3 = this.labelState;
        // invokeSuspend returns the unit value directly and never suspends itself.
        fl.p_2.t(new t0_2(flow, stateFlow, new TimelinePositionCollector(state2, intState, lastValueRef, items, lazyListState, drawLayout, state3, state, null)), coroutineScope);
        return ak.y_2.a;
    }
}
