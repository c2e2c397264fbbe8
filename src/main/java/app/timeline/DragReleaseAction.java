/*
 * Release handler for two kinds of timeline drag, chosen by the constructor used. The first
 * constructor sets caseIndex 0 for the clips timeline, and the second sets 1 for the overlay and
 * audio layers. Each branch clears the shared drag offset and may call cancelPending and then
 * finishSeek on the player. It then passes a new task holding the release offset, overscroll
 * effect, fling behaviour and scroller to cl.d0_2.A, together with the scope and the main
 * dispatcher.
 */
package app.timeline;

import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import o1.c_2;

import app.background.tasks.EditorTaskLambda;
import app.editor.screen.TimelineData;
import androidx.compose.foundation.OverscrollEffect;
import app.tracking.TrackingState;

import editor.state.PlaybackComponent;
import editor.state.SelectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class DragReleaseAction implements Function1 {
    /**
     * Selects the branch in invoke: 0 from the first constructor, 1 from the second.
     */
    public final int caseIndex;
    public final TimelineData timeline;
    public final CoroutineScope scope;
    public final MutableState dragOffset;
    /**
     * extra and extraArg hold different types per branch. Branch 0 uses a selection State and a
     * ClipScrollHandler; branch 1 uses a ClipDragScroller and a MutableIntState. The casts in
     * invoke rely on these matching the constructor used.
     */
    public final Object extra;
    public final MutableState snapshotState;
    public final OverscrollEffect releaseTracker;
    public final FlingBehavior flingBehavior;
    public final Object extraArg;

    public DragReleaseAction(TimelineData timeline, CoroutineScope scope, MutableState dragOffset, MutableState extra, MutableState snapshotState, OverscrollEffect releaseTracker, DefaultFlingBehavior flingBehavior, ClipScrollHandler extraArg) {
        this.caseIndex = 0;
        this.timeline = timeline;
        this.scope = scope;
        this.dragOffset = dragOffset;
        this.extra = extra;
        this.snapshotState = snapshotState;
        this.releaseTracker = releaseTracker;
        this.flingBehavior = flingBehavior;
        this.extraArg = extraArg;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0: {
                c_2 offset = (c_2) p1;
                State selectionState = (State) extra;
                ClipScrollHandler clipScrollHandler = (ClipScrollHandler) extraArg;
                PlaybackComponent trackEditor = this.timeline.editor;
                // Once tracking has started, the release is ignored entirely and the drag offset
                // is left as it was.
                if (((TrackingState) ((StateFlow) trackEditor.getBannerHost().store.flow).getValue()).hasTrackingStart()) {
                    return Unit.INSTANCE;
                }
                // Packed value of an unspecified offset.
                this.dragOffset.setValue(new c_2(9205357640488583168L));
                // Pending player work is cancelled and the seek finished only when a clip is
                // selected and has a trim range.
                if (((SelectionState) selectionState.getValue()).hasTrimRange() && ((SelectionState) selectionState.getValue()).isClipSelected) {
                    trackEditor.getPlayer().cancelPending();
                    trackEditor.getPlayer().finishSeek();
                }
                kotlinx.coroutines.CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                // The task receives the snapshot state, overscroll effect, release offset,
                // selection state, fling behaviour and ClipScrollHandler.
                cl.d0_2.A(this.scope, MainDispatcherLoader.dispatcher, null, new EditorTaskLambda(this.snapshotState, this.releaseTracker, offset, selectionState, this.flingBehavior, clipScrollHandler, null), 2);
                return Unit.INSTANCE;
            }
            default: {
                // This branch has no tracking check: it always clears the offset and hands off its
                // task.
                PlaybackComponent trackEditor = this.timeline.editor;
                ClipDragScroller dragScroller = (ClipDragScroller) this.extra;
                MutableIntState dragLayer = (MutableIntState) this.extraArg;
                c_2 offset = (c_2) p1;
                // Packed value of an unspecified offset.
                this.dragOffset.setValue(new c_2(9205357640488583168L));
                // Here the selection comes from the ClipsTimelineState held in snapshotState, not
                // from a separate State.
                SelectionState selectionState = ((ClipsTimelineState) this.snapshotState.getValue()).selection;
                // Pending player work is settled when an overlay or an audio layer is selected.
                if (selectionState.hasOverlay() || selectionState.hasAudio()) {
                    trackEditor.getPlayer().cancelPending();
                    trackEditor.getPlayer().finishSeek();
                }
                kotlinx.coroutines.CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                // OverlayTask also gets the drag layer state and the timeline data, which the
                // clips branch does not pass.
                cl.d0_2.A(this.scope, MainDispatcherLoader.dispatcher, null, new OverlayTask(this.releaseTracker, offset, this.flingBehavior, dragScroller, this.snapshotState, dragLayer, this.timeline, null), 2);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Second constructor, for layer drags. Its parameter order differs from the first constructor.
     */
    public DragReleaseAction(MutableState dragOffset, TimelineData timeline, CoroutineScope scope, MutableState snapshotState, OverscrollEffect releaseTracker, DefaultFlingBehavior flingBehavior, ClipDragScroller extra, MutableIntState extraArg) {
        this.caseIndex = 1;
        this.dragOffset = dragOffset;
        this.timeline = timeline;
        this.scope = scope;
        this.snapshotState = snapshotState;
        this.releaseTracker = releaseTracker;
        this.flingBehavior = flingBehavior;
        this.extra = extra;
        this.extraArg = extraArg;
    }
}
