package editor.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The sheet the clip toolbar's Effects button opens (EditorActionRunner's last kind): the effects
 * sheet, as the overlay toolbar's EffectSettings. Any instance equals any other AudioSettings.
 */
public final class AudioSettings extends SheetState {
    public static final AudioSettings INSTANCE = new AudioSettings(SheetContents.effectContent, null, 510);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AudioSettings;
    }

    @Override
    public final int hashCode() {
        return "AudioSettings".hashCode();
    }

    @Override
    public final String toString() {
        return "AudioSettings";
    }

    public AudioSettings(Function3 content, Function1 function1, int i) {
        super(content, function1, i);
    }
}
