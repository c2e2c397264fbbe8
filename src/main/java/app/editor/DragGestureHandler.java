/*
 * Starts pointer input for the tracking editor's zoom-and-pan view. On each invoke it builds a
 * TrackingDragHandler from the same four captured values and passes it, wrapped in a u2, to t2_2.d
 * together with the pointer scope. The result goes back as either the suspension marker or Unit.
 */
package app.editor;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import editor.state.PlaybackComponent;

import app.scroll.t2_2;
import app.scroll.u2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final PlaybackComponent component;
    public final float viewSize;
    public final SnapshotMutableFloatStateImpl scaleState;
    public final MutableState offsetState;

    public DragGestureHandler(PlaybackComponent component, float viewSize, SnapshotMutableFloatStateImpl scaleState, MutableState offsetState) {
        this.component = component;
        this.viewSize = viewSize;
        this.scaleState = scaleState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        // Each invoke builds a new TrackingDragHandler, but every one receives the same scale and
        // offset state objects, so their writes all go to shared state.
        TrackingDragHandler trackingDragHandler = new TrackingDragHandler(this.component, this.viewSize, this.scaleState, this.offsetState);
        Object result = t2_2.d(scope, new u2(trackingDragHandler, null), continuation);
        kotlin.Unit unit = ak.y_2.a;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result other than the suspension marker becomes Unit, while the marker itself passes
        // through so the caller is resumed later.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
