/*
 * Immutable serializable record holding a map named anchors, four boolean flags (horizontal,
 * vertical, scale, rotation), an optional filter string and a float intensity. The plain
 * constructor stores values as given. The mask constructor used in decoding requires horizontal,
 * vertical and scale and fills defaults for everything else. equals, hashCode and toString cover
 * all seven fields.
 */
package dto;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import snapshot.HashUtil;

@Serializable
public final class TrackingWindowDto {

    public static final TrackingWindowDtoCompanion Companion = new TrackingWindowDtoCompanion();

    /**
     * Child serializers indexed by element. Only slot 0, for anchors, holds one, and the other six
     * stay null.
     */
    public static final Lazy[] childSerializers;

    public final Map anchors;

    public final boolean horizontal;

    public final boolean vertical;

    public final boolean scale;

    public final boolean rotation;

    public final String filter;

    public final float filterIntensity;

    public TrackingWindowDto(LinkedHashMap anchors, boolean horizontal, boolean vertical, boolean scale, boolean rotation, String filter, float filterIntensity) {
        this.anchors = anchors;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.scale = scale;
        this.rotation = rotation;
        this.filter = filter;
        this.filterIntensity = filterIntensity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackingWindowDto)) {
            return false;
        }
        TrackingWindowDto other = (TrackingWindowDto) obj;
        if (!Intrinsics.areEqual(this.anchors, other.anchors)) {
            return false;
        }
        if (this.horizontal != other.horizontal) {
            return false;
        }
        if (this.vertical != other.vertical) {
            return false;
        }
        if (this.scale != other.scale) {
            return false;
        }
        if (this.rotation != other.rotation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filter, other.filter)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f and -0.0f as different.
        return Float.compare(this.filterIntensity, other.filterIntensity) == 0;
    }

    @Override
    public int hashCode() {
        // HashUtil.combine folds each boolean into the running hash with multiplier 31. A null
        // filter then contributes 0 before filterIntensity is added.
        int iCombine = HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(this.anchors.hashCode() * 31, 31, this.horizontal), 31, this.vertical), 31, this.scale), 31, this.rotation);
        String str = this.filter;
        return Float.hashCode(this.filterIntensity) + ((iCombine + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TrackingWindowDto(anchors=");
        sb.append(this.anchors);
        sb.append(", horizontal=");
        sb.append(this.horizontal);
        sb.append(", vertical=");
        sb.append(this.vertical);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(", rotation=");
        sb.append(this.rotation);
        sb.append(", filter=");
        sb.append(this.filter);
        sb.append(", filterIntensity=");
        return HashUtil.appendValue(sb, this.filterIntensity, ')');
    }

    static {
        SerializerProvider provider = new SerializerProvider(19);
        // PUBLICATION mode may run the provider on several threads at once but publishes a single
        // result.
        childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider), null, null, null, null, null, null};
    }

    public TrackingWindowDto(int seen, Map map, boolean horizontal, boolean vertical, boolean scale, boolean rotation, String filter, float filterIntensity) {
        // 14 covers bits 2, 4 and 8, which are horizontal, vertical and scale. With seen = 6 the
        // scale bit is missing, 6 & 14 = 6, and the missing-field error is thrown.
        if (14 != (seen & 14)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 14, TrackingWindowDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Elements that did not arrive get defaults: anchors an empty map, rotation false, filter
        // null and filterIntensity 0. With seen = 14 all four defaults apply, whatever values were
        // passed in.
        if ((seen & 1) == 0) {
            map = MapsKt.emptyMap();
        }
        this.anchors = map;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.scale = scale;
        if ((seen & 16) == 0) {
            this.rotation = false;
        } else {
            this.rotation = rotation;
        }
        if ((seen & 32) == 0) {
            this.filter = null;
        } else {
            this.filter = filter;
        }
        if ((seen & 64) == 0) {
            this.filterIntensity = 0.0f;
        } else {
            this.filterIntensity = filterIntensity;
        }
    }
}
