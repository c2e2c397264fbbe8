package editor.state;

import app.timeline2.Clip2;

/**
 * Selects an overlay in the player: the playhead is brought into its range and its presenter
 * becomes the selection.
 */
public final class OverlayEvent extends EditAction {
    public final Clip2 clip;

    public OverlayEvent(Clip2 clip) {
        this.clip = clip;
    }

    public final Clip2 getClip() {
        return this.clip;
    }
}
