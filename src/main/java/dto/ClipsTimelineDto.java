/*
 * Holds one list of clips and gives it value equality, hashing and a text form.
 * ClipsTimelineDtoSerializer builds instances through the seen-mask constructor and reads the
 * clips field back when writing.
 */
package dto;

import app.background.tasks.ChildSerializerFactory;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import snapshot.HashUtil;

@Deprecated
@Serializable
public final class ClipsTimelineDto {
    public static final ClipsTimelineDtoCompanion Companion = new ClipsTimelineDtoCompanion();

    /**
     * Lazy serializer for the clips list. PUBLICATION mode may build it more than once if callers
     * race, but every caller receives the first value stored.
     */
    public static final Lazy[] childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerFactory(21))};

    public final List clips;

    public ClipsTimelineDto(int seen, List clips) {
        super();
        // Bit 0 of seen is set only when clips was decoded. Otherwise the list defaults to empty,
        // which is the same value the serializer leaves out when writing.
        if ((seen & 1) == 0) {
            this.clips = EmptyList.INSTANCE;
        } else {
            this.clips = clips;
        }

    }

    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof ClipsTimelineDto)) return false;

        ClipsTimelineDto anotherClipsTimelineDto = (ClipsTimelineDto) o;

        if (!Intrinsics.areEqual(this.clips, anotherClipsTimelineDto.clips)) return false;

        return true;
    }

    public int hashCode() {
        return this.clips.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = (new StringBuilder("ClipsTimelineDto(clips="));
        return HashUtil.finishObject(stringBuilder, this.clips, ')');
    }
}
