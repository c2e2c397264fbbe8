/*
 * Adapts a KeyframeEditor and one map entry into a one-argument function, so a map of keyframes
 * properties can drive editor.createEntry over clips.
 */
package app.editor.ui2;

import app.timeline2.Clip;
import app.timeline2.KeyframesProperty;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

// Maps a clip to a copy carrying the keyframes property held in the map entry.
public final class MapEntryMapper implements Function1 {

    public final KeyframeEditor editor;
    public final Map.Entry entry;
    /**
     * Stored, but every index takes the same path in invoke.
     */
    public final int index;

    public MapEntryMapper(KeyframeEditor editor, Map.Entry entry, int index) {
        this.index = index;
        this.editor = editor;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object obj) {
        int index = this.index;
        Clip clip = (Clip) obj;
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(clip, "it");
                // The entry's value is read on each call rather than at construction and must be a
                // KeyframesProperty, or the cast throws; the clip argument must be a non-null
                // Clip.
                KeyframesProperty keyframesProperty = (KeyframesProperty) entry.getValue();
                return editor.createEntry(clip, keyframesProperty);
            }
            default: {
                Intrinsics.checkNotNullParameter(clip, "it");
                KeyframesProperty keyframesProperty = (KeyframesProperty) entry.getValue();
                return editor.createEntry(clip, keyframesProperty);
            }
        }
    }
}
