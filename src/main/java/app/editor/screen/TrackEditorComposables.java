package app.editor.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import app.lazylist.ProvidersFactory;

import editor.state.PlaybackComponent;

/**
 * The track editor's slots that ComposableScreenLambda names by variant (1 playback controls,
 * 2 transport controls, 3 the tool icon button). The playback controls are the row over
 * PlaybackAction (PlaybackControls.kt); for the other two nothing shows what they draw: each emits
 * nothing. SectionTitle draws a section's title. valueCache is a CompositionLocal whose default is ProvidersFactory kind 16 (null).
 */
public final class TrackEditorComposables {
    public static final DynamicProvidableCompositionLocal valueCache = new DynamicProvidableCompositionLocal(new ProvidersFactory(16));

    public static final void playbackControls(int changed, Modifier modifier, PlaybackComponent editor, Composer composer) {
        composer.startRestartGroup(-1093437311);
        PlaybackControlsKt.PlaybackControls(modifier, editor, composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ((androidx.compose.runtime.RecomposeScopeImpl) scope).d = new app.editor.ComposableScreenLambda(editor, modifier, changed, 1);
        }
    }

    public static final void transportControls(int changed, Modifier modifier, PlaybackComponent editor, Composer composer) {
    }

    public static final void toolIconButton(int changed, Modifier modifier, PlaybackComponent editor, Composer composer) {
    }

    /**
     * A section's title (EditorSheetContent's aspect ratio and resolution sections): the text in the
     * default text style; trailing (always null from the callers) is not drawn.
     */
    public static final void SectionTitle(String title, Modifier modifier, Object trailing, Composer composer, int changed, int defaults) {
        // Every argument of Text but the text and the modifier at its default (mask 199924).
        androidx.compose.material3.b7_2.b(title, modifier, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 199924);
    }

    /** An empty list's card (ComposeContent kind 2): EmptyStateCard's title, message and tap. */
    public static final void emptyStateCard(Modifier modifier, String title, String message, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        EmptyStateCardKt.EmptyStateCard(modifier, title, message, onClick, composer, changed);
    }

    /**
     * A projects route's screen (the root's route switch, AudioRenderer kind 1: the presenter and
     * whether it is the projects tab): ProjectsScreen's ExportSheet, as LambdaDispatcher kind 1 calls it.
     */
    public static final void showTrackingTimeline(Object presenter, boolean works, Composer composer, int changed) {
        app.projects.ProjectsScreenKt.ExportSheet((app.projects.ProjectsPresenter) presenter, works, composer, changed);
    }

    /**
     * The tracking timeline under the clips timeline (ComposeActionAdapter kind 1 restarts it): the
     * tracking lane (TrackingLane.kt), shown while [enabled].
     */
    public static final void showTrackingTimeline(Modifier modifier, TimelineData data, boolean enabled, Composer composer, int changed) {
        TrackingLaneKt.TrackingLane(modifier, data, enabled, composer, 0);
    }

    /** One exported work's item (AudioRenderer's works list): the projects screen's WorkItem. */
    public static final void WorkItem(app.project.Work work, Composer composer, int changed) {
        app.projects.ProjectsScreenKt.WorkItem(work, composer, changed);
    }

    /**
     * The modifier AnimatedVisibilityContent gives the timeline's volume button: a fade at the
     * screen edge from the header's offset (width, dp) and whether it has scrolled off (visible).
     * The fade is drawing only, which the stand-in does not do: the modifier adds nothing.
     */
    public static final Modifier fadeEdgeModifier(float width, boolean visible, Composer composer) {
        return Modifier.Companion;
    }

    // The editor screen's slots: EditorScreenContent kind 1's top bar, the full
    // and collapsed timeline of TimelineAnimatedContent kind 0, and MixedActionHandler kind 9's
    // header. No file holds what the collapsed timeline draws: it emits nothing.
    /**
     * Not a top bar: the editor screen itself (editor, activity), which EditorScreenContent kind 1
     * restarts and the root's route switch calls as EditorTopBar.editorTopBar. Its content is
     * EditorScreenContent kind 0 over the same two captures.
     */
    public static final void editorTopBar(PlaybackComponent editor, com.lanvavia.root.MainActivity activity, Composer composer, int changed) {
        new EditorScreenContent(editor, activity).invoke(composer, 0);
    }

    /**
     * The full timeline: PlayerControls.Timeline over a TimelineData built from the editor screen's
     * states (heightState holds the editor's timelineSpeedPxPerSec, the zoom; scrollOffset the
     * scroll; uiState the selection), with the timeline's width in px at that zoom, under the main
     * track's pointer input (ClipsTimelineInput: trim handles, scroll), then the tracking lane and the
     * layers' timeline (TimelineTrack.renderTimeline) on the same TimelineData.
     */
    public static final void timeline(PlaybackComponent editor, androidx.compose.runtime.SnapshotMutableFloatStateImpl scrollOffset, androidx.compose.runtime.State heightState, float height, Modifier modifier, androidx.compose.runtime.State uiState, Composer composer, int changed) {
        Object offsetDp = composer.rememberedValue();
        if (offsetDp == Composer.Empty) {
            offsetDp = new androidx.compose.runtime.SnapshotMutableFloatStateImpl(0.0f);
            composer.updateRememberedValue(offsetDp);
        }
        Object widthPx = composer.rememberedValue();
        if (widthPx == Composer.Empty) {
            widthPx = new androidx.compose.runtime.SnapshotMutableFloatStateImpl(0.0f);
            composer.updateRememberedValue(widthPx);
        }
        // durationMs is the timeline's length in milliseconds.
        long durationMs = ((app.timeline2.TimelineState) ((kotlinx.coroutines.flow.StateFlow) editor.progressState.flow).getValue()).getDurationMs();
        ((androidx.compose.runtime.SnapshotMutableFloatStateImpl) widthPx).setFloatValue(((Number) heightState.getValue()).floatValue() * durationMs / 1000f);
        float screenWidthPx = ((editor.state.EditorState) ((kotlinx.coroutines.flow.StateFlow) editor.editorState.flow).getValue()).screenWidthPx;
        TimelineData timelineData = new TimelineData(editor, heightState, scrollOffset, (androidx.compose.runtime.SnapshotMutableFloatStateImpl) offsetDp,
                (androidx.compose.runtime.State) widthPx, screenWidthPx, uiState);
        app.support.ClipsTimelineInput.Timeline(timelineData, modifier, composer, 0);
        // The tracking lane, while a clip or a layer is selected with no sheet over it, or a tracking is active.
        editor.state.SelectionState selection = (editor.state.SelectionState) uiState.getValue();
        showTrackingTimeline(Modifier.Companion, timelineData, (selection.isClipSelected || selection.overlay != null) && !selection.hasBottomSheet() || selection.hasTracking(), composer, 0);
        // The layers (overlays and audio) under the main track.
        app.support.TimelineTrack.renderTimeline(timelineData, composer, 0);
    }

    public static final void collapsedTimeline(int height, Modifier modifier, PlaybackComponent editor, Composer composer) {
    }

    /** The header: EditorHeader.kt's back, undo, redo and export (onSettingsClicked) buttons. */
    public static final void editorHeader(PlaybackComponent editor, Modifier modifier, kotlin.jvm.functions.Function0 onSettingsClicked, Composer composer, int changed) {
        EditorHeaderKt.EditorHeader(editor, modifier, onSettingsClicked, composer, 0);
    }
    // The slots whose restart lambdas name them (ComposableButtonLambda
    // variant 1, ContentWrapper and TutorialContent kind 0, ModeSwitchHandler mode 0). No file
    // holds what they draw: each emits nothing.
    public static final void settingRow(Modifier modifier, Integer icon, String label, String subtitle, boolean enabled, boolean selected, kotlin.jvm.functions.Function0 onAction, Composer composer, int changed, int defaults) {
    }

    public static final void animatedTooltip(androidx.compose.runtime.State style, String title, float paddingStart, float paddingTop, float paddingEnd, float paddingBottom, float width, float height, Composer composer, int changed) {
    }

    public static final void trackActionButton(PlaybackComponent editor, Composer composer, int changed) {
    }

    /** The timeline under the name LayoutSlotRenderer restarts it by. */
    public static final void timelineEditor(PlaybackComponent editor, androidx.compose.runtime.SnapshotMutableFloatStateImpl scrollOffset, androidx.compose.runtime.State heightState, float height, Modifier modifier, androidx.compose.runtime.State uiState, Composer composer, int changed) {
        timeline(editor, scrollOffset, heightState, height, modifier, uiState, composer, changed);
    }

    /** ComposableDispatcher's index 3 slot (a time code): no file holds what it draws; it emits nothing. */
    public static final void timeCodeDisplay(int changed, Modifier modifier, PlaybackComponent editor, Composer composer) {
    }
}
