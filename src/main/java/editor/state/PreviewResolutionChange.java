package editor.state;

import app.render2.FrameRenderer;

/**
 * Hands the player the view its presenters draw into.
 */
public final class PreviewResolutionChange extends EditAction {
    public final FrameRenderer renderer;

    public PreviewResolutionChange(FrameRenderer renderer) {
        this.renderer = renderer;
    }

    public final FrameRenderer getRenderer() {
        return this.renderer;
    }
}
