/*
 * Handles two kinds of collected values, chosen by variant. A Map is used to remap the original
 * tracking. A Long position re-syncs the state with the window at that position.
 */
package app.editor;

import androidx.compose.material3.l6_2;

import cl.d0_2;
import cl.n0_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import app.tracking.Tracking;

import java.util.Map;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MotionFlowCollector implements FlowCollector {
    public final int variant;
    public final MotionEditorViewModel viewModel;

    public MotionFlowCollector(MotionEditorViewModel motionEditorViewModel, int variant) {
        this.variant = variant;
        this.viewModel = motionEditorViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MotionEditorViewModel motionEditorViewModel = this.viewModel;
        switch (variant) {
            case 0:
                Map mapping = (Map) value;
                // The remap starts from the originalTracking held in the current state.
                Tracking remapTracking = MotionEditorViewModel.remapTracking(((MotionState) ((MutableStateFlow) motionEditorViewModel.stateHolder.flow).getValue()).originalTracking, mapping);
                kotlinx.coroutines.CoroutineDispatcher defaultScheduler = n0_2.a;
                kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = hl.n_2.a;
                // A task holding the view model and the remapped tracking is handed to d0_2.N
                // together with the main dispatcher. A COROUTINE_SUSPENDED result is returned as
                // is so the caller resumes later; any other result gives Unit.
                Object result = d0_2.N(new l6_2(motionEditorViewModel, remapTracking, null, 9), mainDispatcher, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            default:
                // The position is passed on unchanged, so it finds a stored change only if it
                // already equals a key in changes.
                motionEditorViewModel.updateTransformations(((Number) value).longValue());
                return unit;
        }
    }
}
