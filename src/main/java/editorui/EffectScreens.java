package editorui;

import com.lanvavia.editor.dto.EffectConfig;

/**
 * The effect settings screen under the name selection.s0_2's default branch (kind 29) restarts it
 * by. Nothing builds that kind and the first commit holds no body for the screen: it composes
 * nothing.
 */
public final class EffectScreens {
    private EffectScreens() {
    }

    public static void effectSettings(app.ui2.EditorViewModel viewModel, EffectConfig config, androidx.compose.runtime.Composer composer, int changed) {
    }
}
