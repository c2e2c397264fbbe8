/*
 * Singleton SheetState for the volume sheet, unlike the ActionFactory-based TrackingSettings and
 * Tutorial. Every instance is equal to every other, with one fixed hash, and toString gives
 * "Volume".
 */
package editor.state;

import app.processtext.ProcessTextLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class VolumeSettings extends SheetState {
    public static final VolumeSettings INSTANCE;

    static {
        // The ProcessTextLambda of kind 17 is created first so it can be passed as the second
        // constructor argument.
        ProcessTextLambda processTextLambda = new ProcessTextLambda(17);
        INSTANCE = new VolumeSettings(DefaultStates.volume, processTextLambda, 508);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof VolumeSettings) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -613028908;
    }

    @Override
    public final String toString() {
        return "Volume";
    }

    public VolumeSettings(Function3 content, Function1 function1, int i) {
        super(content, function1, i);
    }
}
