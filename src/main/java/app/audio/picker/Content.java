package app.audio.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import editor.state.PlaybackComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The overlay toolbar's replace dialog content (OverlayToolbar.Content hands it to the dialog with
 * the picker launcher, the editor, the selected overlay and the dialog's visibility). No file
 * holds its body, so it emits nothing.
 */
public final class Content implements kotlin.jvm.functions.Function3 {
    public final d.i_2 launcher;
    public final PlaybackComponent model;
    public final State selectedState;
    public final MutableState dialogVisible;

    public Content(d.i_2 launcher, PlaybackComponent model, State selectedState, MutableState dialogVisible) {
        this.launcher = launcher;
        this.model = model;
        this.selectedState = selectedState;
        this.dialogVisible = dialogVisible;
    }

    /** As the menu (androidx.compose.material3.r_2, DropdownMenu) calls its content: scope first. */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        if (!$composer.S(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
            $composer.V();
        }
        return Unit.INSTANCE;
    }
}
