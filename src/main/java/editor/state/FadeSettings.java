package editor.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The fade settings sheet the editor opens (TimelineController.open / setSelectedTool). Any
 * instance equals any other FadeSettings.
 */
public final class FadeSettings extends SheetState {
    public static final FadeSettings INSTANCE = new FadeSettings(SheetContents.fadeContent, null, 510);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof FadeSettings;
    }

    @Override
    public final int hashCode() {
        return "FadeSettings".hashCode();
    }

    @Override
    public final String toString() {
        return "FadeSettings";
    }

    public FadeSettings(Function3 content, Function1 function1, int i) {
        super(content, function1, i);
    }
}
