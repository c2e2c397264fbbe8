package app.editor.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.audio.picker.ClipToolbar;
import app.audio.picker.EditingToolbar;
import app.audio.picker.OverlayToolbar;
import app.audio.picker.ToolbarButtons;
import app.audio.picker.TrackToolbarKt;
import app.tracking.TrackingState;

import editor.state.PlaybackComponent;
import editor.state.SelectionState;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The part of the editor's column above the timeline (TimelinePaddedContent: changed flags,
 * modifier, editor, composer): the toolbar of what is selected. No file holds its body, and no
 * file calls the five toolbars that the first commit holds (their restart lambdas are
 * SheetContentLambda kinds 2, 4, 6, 7 and 8): an activated tracking gets the tracking toolbar, a
 * selected clip the clip toolbar, a selected audio clip the audio toolbar, a selected overlay the
 * overlay toolbar, nothing the root toolbar's edit buttons. The playback controls (nothing calls
 * them either) come first, after the preview's frame (PreviewFrame), which takes the part's weight.
 */
public final class TimelineBody {
    public static void content(int changed, Modifier modifier, PlaybackComponent editor, Composer composer) {
        SelectionState selection = (SelectionState) ((MutableStateFlow) editor.getPlayer().store.state).getValue();
        // An activated tracking (the tracking lane's tap) or a run under way.
        boolean tracking = selection.hasTracking() || ((TrackingState) ((MutableStateFlow) editor.getBannerHost().store.state).getValue()).isShown();
        // The preview's frame takes this part of the column (the modifier's weight).
        PreviewFrameKt.PreviewFrame(editor, modifier, composer, 0);
        TrackEditorComposables.playbackControls(0, Modifier.Companion, editor, composer);
        // Each branch in its own group, so the toolbars' remembered slots never meet.
        if (tracking) {
            composer.startReplaceGroup(-1219120147);
            TrackToolbarKt.TrackToolbarContent(editor, composer, 0);
        } else if (selection.isClipSelected) {
            composer.startReplaceGroup(-1219117843);
            ClipToolbar.Content(editor, composer, 0);
        } else if (selection.audio != null) {
            composer.startReplaceGroup(-1219115539);
            EditingToolbar.Toolbar(editor, composer, 0);
        } else if (selection.overlay != null) {
            composer.startReplaceGroup(-1219113235);
            OverlayToolbar.Content(editor, composer, 0);
        } else {
            composer.startReplaceGroup(-1219110931);
            ToolbarButtons.editButtons(editor, composer, 0);
        }
        composer.endReplaceGroup();
    }
}
