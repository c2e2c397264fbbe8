package panels;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import editor.state.PlaybackComponent;

import kotlin.jvm.functions.Function2;

/**
 * The two panels TimelineAnimatedContent kind 1 switches between (the launcher panel and the
 * editor panel). The first commit holds no body for either: they draw nothing.
 */
public final class PanelComposables {
    public static void launcherPanel(Modifier modifier, d.i_2 launcher, Boolean expanded, Function2 onAction, Composer composer, int changed) {
    }

    public static void editorPanel(Modifier modifier, PlaybackComponent editor, Function2 onAction, Composer composer, int changed) {
    }
}
