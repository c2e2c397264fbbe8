package app.editor.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import app.lazylist.ProvidersFactory;

import editor.state.PlaybackComponent;

/**
 * The track editor's slots that ComposableScreenLambda names by variant (1 playback controls,
 * 2 transport controls, 3 the tool icon button). Its constructors fix the variant at 6 or take
 * it from callers that never pass 1 to 3, and nothing else shows what they draw: each emits
 * nothing. valueCache is a CompositionLocal whose default is ProvidersFactory kind 16 (null).
 */
public final class TrackEditorComposables {
    public static final DynamicProvidableCompositionLocal valueCache = new DynamicProvidableCompositionLocal(new ProvidersFactory(16));

    public static final void playbackControls(int changed, Modifier modifier, PlaybackComponent editor, Composer composer) {
    }

    public static final void transportControls(int changed, Modifier modifier, PlaybackComponent editor, Composer composer) {
    }

    public static final void toolIconButton(int changed, Modifier modifier, PlaybackComponent editor, Composer composer) {
    }

    /** An empty list's card (ComposeContent kind 2): EmptyStateCard's title, message and tap. */
    public static final void emptyStateCard(Modifier modifier, String title, String message, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        EmptyStateCardKt.EmptyStateCard(modifier, title, message, onClick, composer, changed);
    }

    /**
     * A projects route's grid (the root's route switch, AudioRenderer kind 1: the presenter and
     * whether it lists works): no body in the first commit draws it here.
     */
    public static final void showTrackingTimeline(Object presenter, boolean works, Composer composer, int changed) {
    }

    /** One exported work's item (AudioRenderer's works list): the projects screen's WorkItem. */
    public static final void WorkItem(app.project.Work work, Composer composer, int changed) {
        app.projects.ProjectsScreenKt.WorkItem(work, composer, changed);
    }
}
