package app.editor;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import editor.state.PlaybackComponent;

/**
 * ComposableScreenLambda's variant 0 slot (the motion editor). No caller passes variant 0 and
 * nothing shows what it draws: it emits nothing.
 */
public final class MotionTrackerUi {

    public static final void showMotionEditor(int changed, Modifier modifier, PlaybackComponent editor, Composer composer) {
    }

    /**
     * SheetContentLambda's kind 1 and ComposeLambdaDispatcher's kind 24 slot: nothing shows what it
     * draws either; it emits nothing.
     */
    public static final void showEditorScaffold(PlaybackComponent editor, Composer composer, int changed) {
    }

    /**
     * ComposableDispatcher's index 2 and ComposeLambdaDispatcher's kind 25 slot: nothing shows what
     * it draws either; it emits nothing.
     */
    public static final void showEditorSection(int changed, Modifier modifier, PlaybackComponent editor, Composer composer) {
    }
    /**
     * ComposableButtonLambda's variant 0 slot (a confirm dialog): nothing shows what it draws
     * either; it emits nothing.
     */
    public static final void showConfirmDialog(Modifier modifier, String label, boolean enabled, kotlin.jvm.functions.Function0 onAction, boolean selected, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onDismiss, Composer composer, int changed, int defaults) {
    }
}
