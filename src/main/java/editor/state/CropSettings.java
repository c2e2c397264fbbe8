package editor.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The crop settings sheet the editor opens (TimelineController.open / setSelectedTool): the
 * canvas's aspect ratio tiles (DefaultStates' first content, ComposeLambdaDispatcher kind 23,
 * AspectRatioPicker; EditorActionRunner 11 reads the selected ratio before it opens this). Any
 * instance equals any other CropSettings.
 */
public final class CropSettings extends SheetState {
    public static final CropSettings INSTANCE = new CropSettings(DefaultStates.emptyVideoClips$delegate, null, 510);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CropSettings;
    }

    @Override
    public final int hashCode() {
        return "CropSettings".hashCode();
    }

    @Override
    public final String toString() {
        return "CropSettings";
    }

    public CropSettings(Function3 content, Function1 function1, int i) {
        super(content, function1, i);
    }
}
