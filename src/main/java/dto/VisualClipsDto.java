/*
 * VisualClipsDto wraps a list of BaseDto clips, with value equality on that list. The int-first
 * constructor is the decoding path and substitutes an empty list when clips was absent. The list
 * constructor copies its argument into a new ArrayList.
 */
package dto;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable
public final class VisualClipsDto {
    public static final VisualClipsDtoCompanion Companion = new VisualClipsDtoCompanion();
    /**
     * Lazily builds the serializer for clips, the only element; PUBLICATION mode may run the
     * provider on several threads but publishes one result.
     */
    public static final kotlin.Lazy[] serializers = {kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(25))};

    public final List<BaseDto> clips;

    public VisualClipsDto(int seen, List clips) {
        // clips is optional and falls back to an empty list.
        if ((seen & 1) == 0) {
            this.clips = kotlin.collections.EmptyList.INSTANCE;
        } else {
            this.clips = clips;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisualClipsDto)) {
            return false;
        }
        VisualClipsDto visualClipsDto = (VisualClipsDto) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.clips, visualClipsDto.clips);
    }

    public final int hashCode() {
        return this.clips.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VisualClipsDto(clips=");
        return snapshot.HashUtil.appendAndClose(sb, this.clips, ')');
    }

    /**
     * Stores the given list directly, with no presence check.
     */
    // The form the Kotlin callers build it with.
    public VisualClipsDto(List clips) {
        // The ArrayList argument makes this call resolve to the ArrayList overload, not back to
        // this constructor.
        this(new ArrayList(clips));
    }

    public VisualClipsDto(ArrayList clips) {
        this.clips = clips;
    }
}
