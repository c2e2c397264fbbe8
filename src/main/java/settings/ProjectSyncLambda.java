/*
 * Three-argument suspend lambda with two behaviours chosen by caseIndex. Case 0 holds a
 * CachedPreference: when the flag is false and the preference has a fallback provider, it returns
 * the decoded fallback, and otherwise it returns the value passed in. Any other index holds a
 * PlaybackController and uses the active flag and a SelectionState to recompute the controller's
 * active, ready and clipId fields, which it then pushes to the selected presenter. invoke copies
 * its arguments into a fresh instance and runs the body at once.
 */
package settings;

import app.render2.BasePresenter;
import app.timeline2.Clip;
import app.timeline2.VideoClip;
import editor.state.PlaybackController;
import editor.state.SelectionState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ProjectSyncLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Holds the unboxed first argument of invoke, which must be a Boolean or the cast throws.
     */
    public boolean flag;
    public Object result;
    public final int caseIndex;
    public final Object captured;

    public ProjectSyncLambda(Object captured, Continuation continuation, int caseIndex) {
        super(3, continuation);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object flagValue, Object value, Object completion) {
        int index = this.caseIndex;
        boolean booleanValue = ((Boolean) flagValue).booleanValue();
        switch (index) {
            case 0: {
                Continuation continuation = (Continuation) completion;
                ProjectSyncLambda lambda = new ProjectSyncLambda((CachedPreference) this.captured, continuation, 0);
                lambda.flag = booleanValue;
                lambda.result = value;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                SelectionState selectionstate = (SelectionState) value;
                Continuation continuation = (Continuation) completion;
                ProjectSyncLambda lambda = new ProjectSyncLambda((PlaybackController) this.captured, continuation, 1);
                lambda.flag = booleanValue;
                lambda.result = selectionstate;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object returnValue;
        int index = this.caseIndex;
        Object owner = this.captured;
        switch (index) {
            case 0:
                boolean flag2 = this.flag;
                Object fallbackValue = this.result;
                ResultKt.throwOnFailure(obj);
                // For example, a false flag with a provider returning "X" yields decoder("X"),
                // while a true flag, or no provider, returns the value untouched.
                if (!flag2) {
                    CachedPreference preference = (CachedPreference) owner;
                    Function0 fallbackProvider = preference.fallbackProvider;
                    if (fallbackProvider != null) {
                        fallbackValue = preference.decoder.invoke(fallbackProvider.invoke());
                    }
                }
                return fallbackValue;
            default:
                boolean isActive = this.flag;
                SelectionState selectionState = (SelectionState) this.result;
                ResultKt.throwOnFailure(obj);
                PlaybackController controller = (PlaybackController) owner;
                // Playback stays active only when the flag is set and no property editor is open,
                // whereas ready depends on the editor alone.
                controller.active = isActive && !selectionState.hasPropertyEditor();
                controller.ready = !selectionState.hasPropertyEditor();

                String targetClipId = null;
                // clipId stays null unless editing; with a clip selected it takes the active clip
                // from the playback state, and otherwise the id of the selection's active target.
                if (selectionState.isEditing()) {
                    if (selectionState.isClipSelected) {
                        VideoClip selectedClip = controller.playbackState.flow.getValue().activeClip;
                        if (selectedClip != null) {
                            targetClipId = selectedClip.id;
                        }
                    } else {
                        Clip activeTarget = selectionState.getActiveTarget();
                        targetClipId = activeTarget != null ? activeTarget.getId() : null;
                    }
                }
                controller.clipId = targetClipId;

                BasePresenter selected = controller.renderStates.flow.getValue().selected;
                // Without a selected presenter the new state is stored but not pushed, and the
                // lambda returns null instead of Unit.
                if (selected != null) {
                    selected.enabled = controller.active;
                    // The callback runs after each field change, once for enabled and once for
                    // visible.
                    selected.invokeCallback();
                    selected.visible = controller.ready;
                    selected.invokeCallback();
                    returnValue = Unit.INSTANCE;
                } else {
                    returnValue = null;
                }
                return returnValue;
        }
    }
}
