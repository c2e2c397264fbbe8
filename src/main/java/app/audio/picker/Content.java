package app.audio.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import editor.state.PlaybackComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The overlay toolbar's replace menu content (OverlayToolbar.ReplaceSection hands it to the menu with
 * the picker launcher, the editor, the selected overlay and the menu's visibility). No file holds
 * its body; it is the first commit's menu entries, ScreenLambda kind 1 (replace with a picked file,
 * with text unless the overlay is a text, with a sticker), over the launcher as a LauncherDelegate.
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
        app.common.CacheEntry entry = new app.common.CacheEntry();
        entry.launcher = this.launcher;
        return new ScreenLambda(new app.common.LauncherDelegate(entry), this.model, this.selectedState, this.dialogVisible).invoke(scope, composer, changed);
    }

    public final Object invoke(Object composer, Object changed) {
        return invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, changed);
    }
}
