/*
 * Supplies the content lambda for two animated-content switches, and the constructor used sets
 * kind to pick which one. With kind 0 the target is a collapsed flag. A false flag shows the full
 * timeline, fed by the UI state, scroll offset, height state and an animated height; a true flag
 * shows the collapsed timeline. With kind 1 the target is a show-launcher flag, which selects
 * either the launcher panel or the editor panel, and both receive the same action callback.
 * primary, secondary and extraState hold different objects for each kind, so each branch casts
 * them back to what its constructor stored.
 */
package app.editor.screen;

import editor.EditorUiState;
import editor.state.PlaybackComponent;
import editor.Selection;

import panels.PanelComposables;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public final class TimelineAnimatedContent implements kotlin.jvm.functions.Function4 {
    /**
     * Set to 0 by the four-state constructor and to 1 by the launcher constructor; invoke treats
     * every value other than 0 as the launcher case.
     */
    public final int kind;
    /**
     * The UI state when kind is 0, the launcher when kind is 1.
     */
    public final Object primary;
    /**
     * The timeline height state when kind is 0, the action callback when kind is 1.
     */
    public final Object secondary;
    public final PlaybackComponent editor;
    /**
     * The scroll offset state when kind is 0; when kind is 1, a state whose Boolean value is
     * handed to the launcher panel.
     */
    public final MutableState extraState;

    /**
     * Launcher variant: nothing checks these arguments here, and the casts in invoke rely on them
     * having these types.
     */
    public TimelineAnimatedContent(d.i_2 launcher, kotlin.jvm.functions.Function2 onAction, PlaybackComponent editor, MutableState panelState) {
        kind = 1;
        primary = launcher;
        secondary = onAction;
        this.editor = editor;
        extraState = panelState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object targetArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    State uiState = (State) primary;
                    SnapshotMutableFloatStateImpl scrollOffsetState = (SnapshotMutableFloatStateImpl) extraState;
                    State heightState = (State) secondary;
                    androidx.compose.animation.AnimatedContentScope contentScope = (androidx.compose.animation.AnimatedContentScope) scopeArg;
                    boolean collapsed = (Boolean) targetArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    qk.k_2.g(contentScope, "$this$AnimatedContent");
                    Selection selection = ((EditorUiState) uiState.getValue()).selection;
                    // An animated value labelled timelineHeight; its value supplies the height
                    // argument of the full timeline below.
                    State animatedHeight = t.e_2.a(240, null, "timelineHeight", composer, 384, 10);
                    androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
                    PlaybackComponent editor = this.editor;
                    // A false target draws the full timeline, which needs every kind-0 field; a
                    // true target draws the collapsed timeline, which needs only the editor.
                    if (!collapsed) {
                        composer.a0(-654090979);
                        TrackEditorComposables.timeline(editor, scrollOffsetState, heightState,
                                ((x2.f_2) animatedHeight.getValue()).y,
                                androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F), uiState, composer, 24624);
                        composer.p(false);
                    } else {
                        composer.a0(-654078603);
                        TrackEditorComposables.collapsedTimeline(48,
                                androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F), editor, composer);
                        composer.p(false);
                    }
                    return ak.y_2.a;
                }
            default:
                {
                    d.i_2 launcher = (d.i_2) primary;
                    kotlin.jvm.functions.Function2 onAction = (kotlin.jvm.functions.Function2) secondary;
                    androidx.compose.animation.AnimatedContentScope contentScope = (androidx.compose.animation.AnimatedContentScope) scopeArg;
                    // A true target shows the launcher panel; a false target shows the editor
                    // panel, which fills more of the space through the extra modifier wrap.
                    boolean showLauncher = (Boolean) targetArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    qk.k_2.g(contentScope, "$this$AnimatedContent");
                    androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(androidx.compose.ui.Modifier.Companion, 1.0F);
                    if (showLauncher) {
                        composer.a0(-631784249);
                        // The launcher panel receives extraState's current Boolean, so extraState
                        // must hold a Boolean for kind 1 or this cast fails.
                        PanelComposables.launcherPanel(fullWidth, launcher, (Boolean) extraState.getValue(), onAction,
                                composer, 70);
                        composer.p(false);
                    } else {
                        composer.a0(-631778652);
                        PanelComposables.editorPanel(androidx.compose.foundation.layout.c_2.b(fullWidth, 1.0F),
                                this.editor, onAction, composer, 6);
                        composer.p(false);
                    }
                    return ak.y_2.a;
                }
        }
    }

    /**
     * Timeline variant: the scroll offset goes into extraState and the height state into
     * secondary, matching the casts in the kind-0 branch.
     */
    public TimelineAnimatedContent(State uiState, PlaybackComponent editor, SnapshotMutableFloatStateImpl scrollOffsetState, State heightState) {
        kind = 0;
        primary = uiState;
        this.editor = editor;
        extraState = scrollOffsetState;
        secondary = heightState;
    }
}
