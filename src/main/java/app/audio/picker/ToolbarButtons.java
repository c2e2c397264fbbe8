package app.audio.picker;

import app.editor.actions.SheetContentLambda;
import app.support.k1_2;

import com.lanvavia.app.R;
import com.lanvavia.root.Analytics;

import editor.state.PlaybackComponent;

import androidx.compose.runtime.RecomposeScopeImpl;

/**
 * The toolbar's edit buttons, as SheetContentLambda kind 7 restarts them (the root toolbar: nothing
 * selected). No body is anywhere in the tree: the group holds the add-audio section and the
 * add-overlay buttons (text, sticker), and registers its restart.
 */
public abstract class ToolbarButtons {

    public static final void editButtons(final PlaybackComponent model, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.c0(-1370154839);
        int $changed2 = $changed;
        if (($changed & 6) == 0) {
            $changed2 = ($composer.f(model) ? 4 : 2) | $changed;
        }
        if (!$composer.S($changed2 & 1, ($changed2 & 3) != 2)) {
            $composer.V();
        } else {
            // The add-audio section (ComposableDispatcher index 4), then the add-overlay buttons
            // (index 5).
            AudioPickerComponents.addAudioSection(0, androidx.compose.ui.Modifier.Companion, model, $composer);
            addOverlayButton(0, androidx.compose.ui.Modifier.Companion, model, $composer);
        }
        RecomposeScopeImpl scope = $composer.t();
        if (scope != null) {
            scope.d = new SheetContentLambda(model, $changed, 7);
        }
    }

    /**
     * ComposableDispatcher's index 5 slot (the add-overlay buttons of the root toolbar). No body is
     * anywhere in the tree; written from the actions the first commit holds for them: add text
     * (EditingActionLambda 15, which logs ADD_TEXT itself) and add sticker (EditingActionLambda 16,
     * the sticker sheet), each a toolbar button as the other toolbars build them. Their labels and
     * icons are in no file (R.string.add_text / add_sticker, ic_text / ic_sticker are placeholders).
     */
    public static final void addOverlayButton(int changed, androidx.compose.ui.Modifier modifier, PlaybackComponent editor, androidx.compose.runtime.Composer composer) {
        composer.c0(1370154840);
        Object addText = composer.P();
        if (composer.f(editor) || addText == androidx.compose.runtime.Composer.Empty) {
            addText = new EditingActionLambda(editor, 15);
            composer.l0(addText);
        }
        // ADD_TEXT is logged by the action itself, so the button logs nothing more (source null).
        AudioPickerComponents.addAudioButton(modifier, R.drawable.ic_text, k1_2.a(R.string.add_text, composer), null, null, null, null, (kotlin.jvm.functions.Function0) addText, composer, 0, 96);
        Object addSticker = composer.P();
        if (composer.f(editor) || addSticker == androidx.compose.runtime.Composer.Empty) {
            addSticker = new EditingActionLambda(editor, 16);
            composer.l0(addSticker);
        }
        AudioPickerComponents.addAudioButton(modifier, R.drawable.ic_sticker, k1_2.a(R.string.add_sticker, composer), Analytics.Action.ADD_STICKER, Analytics.Source.TOOLBAR_ROOT, null, null, (kotlin.jvm.functions.Function0) addSticker, composer, 0, 96);
        RecomposeScopeImpl scope = composer.t();
        if (scope != null) {
            scope.d = new app.anim.ComposableDispatcher(modifier, editor, changed, 5);
        }
    }
}
