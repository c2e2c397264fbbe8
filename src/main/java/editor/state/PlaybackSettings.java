package editor.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The playback settings sheet the editor opens (TimelineController.open / setSelectedTool;
 * EditorActionRunner 14): the export sheet (DefaultStates' ComposeLambdaDispatcher kind 26,
 * ExportSettingsPanel). Any instance equals any other PlaybackSettings.
 */
public final class PlaybackSettings extends SheetState {
    public static final PlaybackSettings INSTANCE = new PlaybackSettings(DefaultStates.emptyAudioTracks$delegate, null, 510);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PlaybackSettings;
    }

    @Override
    public final int hashCode() {
        return "PlaybackSettings".hashCode();
    }

    @Override
    public final String toString() {
        return "PlaybackSettings";
    }

    public PlaybackSettings(Function3 content, Function1 function1, int i) {
        super(content, function1, i);
    }
}
