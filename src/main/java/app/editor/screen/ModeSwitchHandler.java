/*
 * Picks one editor composable by mode: 0 draws the track action button, 1 the status panel, and
 * any other value the ad removal banner; each one receives the editor and the Composer.
 */
package app.editor.screen;

import app.editor.ui2.EditorComposablesKt;

import kotlin.Unit;
import editor.state.PlaybackComponent;
import kotlin.jvm.functions.Function2;
import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

public final class ModeSwitchHandler implements Function2 {
    public final PlaybackComponent $editor;
    public final int mode;

    /**
     * flags is ignored; only mode decides the branch.
     */
    public ModeSwitchHandler(PlaybackComponent playbackComponent, int flags, int mode) {
        this.mode = mode;
        this.$editor = playbackComponent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch builds its changed flags from a constant, 7 for the button and 1 for the
        // others, rather than from obj2.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int $changed = ComposeHelpers.updateChangedFlags(7);
                TrackEditorComposables.trackActionButton(this.$editor, composer, $changed);
                break;

            case 1:
                Composer composer2 = (Composer) obj;
                int $changed2 = ComposeHelpers.updateChangedFlags(1);
                OverlayKt.drawStatusPanel(this.$editor, composer2, $changed2);
                break;

            default:
                Composer composer3 = (Composer) obj;
                int $changed3 = ComposeHelpers.updateChangedFlags(1);
                EditorComposablesKt.AdRemovalBanner(this.$editor, composer3, $changed3);
                break;
        }
        return Unit.INSTANCE;
    }
}
