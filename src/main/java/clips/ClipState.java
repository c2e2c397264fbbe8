package clips;

import app.timeline2.TextClip;

import com.lanvavia.editor.sheets.volume.TextEditComponent;

/**
 * The text sheet's state as its style editors read it: the text clip being edited (clip;
 * SpeedSheetContent reads it as textClip) and the parameter tab that shows.
 */
public final class ClipState {
    public final TextClip clip;
    public final TextClip textClip;
    public final TextEditComponent.TextParameters parameters;

    public ClipState(TextClip clip) {
        this(clip, TextEditComponent.TextParameters.FONT);
    }

    public ClipState(TextClip clip, TextEditComponent.TextParameters parameters) {
        this.clip = clip;
        this.textClip = clip;
        this.parameters = parameters;
    }
}
