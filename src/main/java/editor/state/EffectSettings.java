package editor.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The effect settings sheet the editor opens (TimelineController.open / setSelectedTool). Any
 * instance equals any other EffectSettings.
 */
public final class EffectSettings extends SheetState {
    public static final EffectSettings INSTANCE = new EffectSettings(SheetContents.effectContent, null, 510);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof EffectSettings;
    }

    @Override
    public final int hashCode() {
        return "EffectSettings".hashCode();
    }

    @Override
    public final String toString() {
        return "EffectSettings";
    }

    public EffectSettings(Function3 content, Function1 function1, int i) {
        super(content, function1, i);
    }
}
