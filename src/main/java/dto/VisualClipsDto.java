package dto;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable
public final class VisualClipsDto {
    public static final VisualClipsDtoCompanion Companion = new VisualClipsDtoCompanion();
    /**
     * One lazily built serializer for the clips list. Under PUBLICATION, concurrent first calls
     * keep a single result.
     */
    public static final kotlin.Lazy[] serializers = {ak.a_2.c(LazyThreadSafetyMode.PUBLICATION, new SerializersSupplier(25))};

    public final List clips;

    public VisualClipsDto(int seen, List clips) {
        // clips is optional and falls back to an empty list.
        if ((seen & 1) == 0) {
            this.clips = bk.w_2.y;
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
        return qk.k_2.c(this.clips, visualClipsDto.clips);
    }

    public final int hashCode() {
        // Depends only on clips, matching equals.
        return this.clips.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VisualClipsDto(clips=");
        return h1.r_2.r(sb, this.clips, ')');
    }

    /**
     * Stores the given list directly, with no presence check.
     */
    public VisualClipsDto(ArrayList clips) {
        this.clips = clips;
    }
}
