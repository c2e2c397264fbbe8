package clips;

import app.timeline2.TextClip;

/**
 * The text sheet's state as its style editors read it: the text clip being edited (clip;
 * SpeedSheetContent reads it as textClip).
 */
public final class ClipState {
    public final TextClip clip;
    public final TextClip textClip;

    public ClipState(TextClip clip) {
        this.clip = clip;
        this.textClip = clip;
    }
}
