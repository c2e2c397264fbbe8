/*
 * Groups five zero-argument actions on one TimelineController, chosen by kind. They build a
 * position keyframe editor, pass displayStyle to fl.p_2.v, stop playback to enable editing, push a
 * changed render-override position to the position tool, and read the current keyframe position.
 * Each branch reads the controller's screen, store and view when it runs. Its result therefore
 * follows the flow values current at that call, not values captured at construction.
 */
package editor.state;

import app.state.StateValue;
import app.editor.ui2.KeyframeCallbacks;
import app.editor.ui2.KeyframesState;
import app.editor.ui2.PositionKeyframeEditor;
import app.editor.ui2.PositionListener;
import app.timeline2.AnimatableProperty;
import app.timeline2.KeyframesProperty;
import app.timeline2.VideoClip;
import app.video.VideoView;
import app.base.BaseViewModel;
import com.lanvavia.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ControlLambda implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 3 have their own cases, and any other value takes
     * the default branch.
     */
    public final int kind;
    public final TimelineController controller;

    public ControlLambda(TimelineController timelineController, int kind) {
        this.kind = kind;
        this.controller = timelineController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PlaybackComponent editor = this.controller.screen;
                // Throws before any editor is built if the controller's screen is null.
                Intrinsics.checkNotNullParameter(editor, "editor");
                AnimatableProperty property = AnimatableProperty.POSITION;
                // The editor starts from DEFAULT_POSITION rather than from any clip's position.
                Object callbacks = new app.editor.ui2.PositionState(app.timeline2.Keyframe.DEFAULT_POSITION);
                return new PositionKeyframeEditor(editor, callbacks, R.string.property_name_position, R.string.history_position, true);
            }
            case 1: {
                BaseViewModel viewModel = this.controller;
                // Returns whatever fl.p_2.v yields for the display style flow together with the
                // fl.g0_2 built here.
                return fl.p_2.v(viewModel.displayStyle, new fl.g0_2(null, viewModel, 4));
            }
            case 2: {
                TimelineController timelineController = this.controller;
                PlaybackComponent playbackComponent = timelineController.screen;
                StateValue checkerboardCache = timelineController.store;
                // Playback stops and editing is enabled only when all three checks hold: the
                // screen is not fullscreen, the selection does not block playback, and no tool is
                // active. Otherwise the call does nothing.
                if (!((EditorState) ((kotlinx.coroutines.flow.MutableStateFlow) playbackComponent.store.state).getValue()).isFullscreen
                        && !((SelectionState) ((kotlinx.coroutines.flow.MutableStateFlow) checkerboardCache.displayStyle).getValue()).isBlockingPlayback()
                        && !((SelectionState) ((kotlinx.coroutines.flow.MutableStateFlow) checkerboardCache.displayStyle).getValue()).hasActiveTool()) {
                    playbackComponent.stop();
                    timelineController.enableEditing();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                TimelineController timelineController2 = this.controller;
                StateValue checkerboardCache2 = timelineController2.store;
                VideoView videoView = timelineController2.view;
                // selectionFlow and stateFlow are the same displayStyle flow. Each check below
                // reads whatever SelectionState the flow holds at that moment.
                kotlinx.coroutines.flow.MutableStateFlow selectionFlow = (kotlinx.coroutines.flow.MutableStateFlow) checkerboardCache2.displayStyle;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = (kotlinx.coroutines.flow.MutableStateFlow) checkerboardCache2.displayStyle;
                // Work is done only when an overlay is present, sync is not blocked and no tool is
                // active.
                if (((SelectionState) selectionFlow.getValue()).hasOverlay()
                        && !((SelectionState) stateFlow.getValue()).isBlockingSync()
                        && !((SelectionState) stateFlow.getValue()).hasActiveTool()) {
                    // The position currently forced onto the view by its render overrides. A null
                    // value ends the branch below.
                    KeyframesProperty overridePosition = videoView.getRenderOverrides().position;
                    if (!((SelectionState) stateFlow.getValue()).hasActiveTool()
                            || ((SelectionState) stateFlow.getValue()).activeTool instanceof PositionListener) {
                        // The clip whose keyframes are compared comes from the screen's playback
                        // state, not from the selection.
                        VideoClip videoClip = ((PlaybackState) ((kotlinx.coroutines.flow.MutableStateFlow) timelineController2.screen.settingsState.state).getValue()).activeClip;
                        if (videoClip != null) {
                            KeyframesProperty keyframesProperty = videoClip.position;
                            // Forwarding happens only for a non-null override that differs, by
                            // equals, from the clip's own non-null position keyframes. An equal
                            // override changes nothing.
                            if (keyframesProperty != null && !Intrinsics.areEqual(overridePosition, keyframesProperty) && overridePosition != null) {
                                // The pre-draw listener is installed before the position is
                                // reported, and it holds both the override and the controller.
                                videoView.setPreDrawListener(new androidx.compose.foundation.text.selection.s0_2(22, overridePosition, timelineController2));
                                KeyframeCallbacks activeTool = ((SelectionState) stateFlow.getValue()).activeTool;
                                // A PositionListener tool receives the override directly;
                                // otherwise the controller's tool state receives it.
                                if (activeTool instanceof PositionListener) {
                                    ((PositionListener) activeTool).onPositionChanged(overridePosition);
                                } else {
                                    timelineController2.getToolState().onPositionChanged(overridePosition);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Returns null when the tool state holds no KeyframesState. Otherwise it returns
                // that state's keyframe position within the clip.
                KeyframesState keyframesState = (KeyframesState) this.controller.getToolState().mutableState.getValue();
                return keyframesState != null ? keyframesState.keyframePositionInClipUs : null;
            }
        }
    }
}
