/*
 * Holds the points of a curve for serialization, and equality, hashing and text form depend on the
 * points alone.
 */
package dto;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable
public final class CurveDto extends SpeedDto {
    public static final CurveDtoCompanion Companion = new CurveDtoCompanion();
    public final List points;
    /**
     * PUBLICATION mode may run the provider more than once under contention, but every thread sees
     * one published serializer.
     */
    public static final kotlin.Lazy[] serializers = {kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(17))};

    public CurveDto(int seen, List points) {
        // Bit 1 of seen is set only when points arrived in decoded data; otherwise the shared
        // empty list is used.
        if ((seen & 1) == 0) {
            this.points = kotlin.collections.EmptyList.INSTANCE;
        } else {
            this.points = points;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CurveDto) && kotlin.jvm.internal.Intrinsics.areEqual(this.points, ((CurveDto) obj).points);
    }

    public final int hashCode() {
        return this.points.hashCode();
    }

    public String toString() {
        return snapshot.HashUtil.appendAndClose(new StringBuilder("CurveDto(points="), this.points, ')');
    }

    /**
     * Takes the list directly, without the presence mask used by decoding.
     */
    public CurveDto(ArrayList points) {
        this.points = points;
    }
}
