package app.pathcache;

import app.editor.ui2.KeyframesState;

/**
 * The keyframe overlay drawn over the selected clip, in the theme's accent colour. The timeline
 * composables build one per composition and hand it the current keyframes state each time they
 * compose (observe; the restart lambda selection.s0_2 kind 17 calls render).
 */
public final class PlayheadOverlay {
    public final long color;
    public KeyframesState state;

    public PlayheadOverlay(long color) {
        this.color = color;
    }

    public final void observe(KeyframesState state, androidx.compose.runtime.Composer composer, int changed) {
        render(state, composer, changed);
    }

    public final void render(KeyframesState state, androidx.compose.runtime.Composer composer, int changed) {
        this.state = state;
    }
}
