/*
 * TrackingDto pairs a map of windows with the video's integer width and height. Decoding builds it
 * through the int-first constructor, which requires both dimensions and substitutes an empty map
 * when windows was absent. Direct callers use the constructor that takes a LinkedHashMap.
 */
package dto;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable
public final class TrackingDto {
    public static final TrackingDtoCompanion Companion = new TrackingDtoCompanion();

    /**
     * There is one slot per element, in element order. Only windows, at index 0, gets a lazily
     * built serializer. PUBLICATION mode lets racing threads each compute it, while all of them
     * see one published result.
     */
    public static final kotlin.Lazy[] serializers = {kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(18)), null, null};

    public final int videoHeight;
    public final int videoWidth;
    public final Map windows;

    public TrackingDto(int seen, Map windows, int videoWidth, int videoHeight) {
        // videoWidth and videoHeight are required; windows falls back to an empty map.
        if (6 != (seen & 6)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 6, TrackingDtoSerializer.instance.getDescriptor());
            throw null;
        }
        // For example, seen = 6 has bit 0 clear, so windows becomes an empty map, while seen = 7
        // keeps the decoded map.
        if ((seen & 1) == 0) {
            this.windows = kotlin.collections.MapsKt.emptyMap();
        } else {
            this.windows = windows;
        }
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackingDto)) {
            return false;
        }
        TrackingDto trackingDto = (TrackingDto) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.windows, trackingDto.windows)) {
            return false;
        }
        if (this.videoWidth != trackingDto.videoWidth) {
            return false;
        }
        return this.videoHeight == trackingDto.videoHeight;
    }

    public final int hashCode() {
        // The hash folds in windows first, then videoWidth through combineInt, and then adds
        // videoHeight's hash.
        int result = this.windows.hashCode() * 31;
        return Integer.hashCode(this.videoHeight) + snapshot.HashUtil.combineInt(this.videoWidth, result, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TrackingDto(windows=");
        sb.append(this.windows);
        sb.append(", videoWidth=");
        sb.append(this.videoWidth);
        sb.append(", videoHeight=");
        return snapshot.HashUtil.appendInt(sb, this.videoHeight, ')');
    }

    public TrackingDto(LinkedHashMap windows, int videoWidth, int videoHeight) {
        this.windows = windows;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }
}
