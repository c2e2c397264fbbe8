/*
 * Immutable value of a color, an alpha, a set of formats and a weight string. It is built either
 * directly or by kotlinx.serialization through BasicDtoSerializer and the mask constructor. The
 * static $childSerializers table supplies a lazily created serializer for the formats set only.
 * Equality and hashing cover all four fields.
 */
package dto;

import app.background.tasks.ChildSerializerFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.Set;

@Serializable
public final class BasicDto {
    public static final BasicDtoCompanion Companion = new BasicDtoCompanion();
    // Lazily created serializers for the fields that need one, by field index.
    public static final Lazy[] $childSerializers;
    public final int color;
    public final float alpha;
    public final Set formats;
    public final String weight;

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BasicDto(color=");
        builder.append(this.color);
        builder.append(", alpha=");
        builder.append(this.alpha);
        builder.append(", formats=");
        builder.append(this.formats);
        builder.append(", weight=");
        builder.append(this.weight);
        builder.append(')');
        return builder.toString();
    }

    public int hashCode() {
        int result = Integer.hashCode(this.color);
        result = result * 31 + Float.hashCode(this.alpha);
        result = result * 31 + this.formats.hashCode();
        return result * 31 + this.weight.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BasicDto)) {
            return false;
        } else {
            BasicDto basic = (BasicDto)other;
            if (this.color != basic.color) {
                return false;
            } else if (Float.compare(this.alpha, basic.alpha) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.formats, basic.formats)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.weight, basic.weight);
            }
        }
    }

    // Deserialization constructor: the bits of seen tell which fields were read.
    public BasicDto(int seen, int color, float alpha, Set formats, String weight) {
        // Mask 7 requires color, alpha and formats (bits 0 to 2). For example, seen = 3 lacks
        // formats and throws.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, BasicDtoSerializer.INSTANCE.getDescriptor());
        }

        this.color = color;
        this.alpha = alpha;
        this.formats = formats;
        // Bit 8 is weight; when it was not read, weight defaults to "400".
        if ((seen & 8) == 0) {
            this.weight = "400";
        } else {
            this.weight = weight;
        }

    }

    /**
     * Direct construction fixes alpha at 1.0 and rejects a null weight; formats is stored without
     * a null check.
     */
    public BasicDto(int color, Set formats, String weight) {
        super();
        Intrinsics.checkNotNullParameter(weight, "weight");
        this.color = color;
        this.alpha = 1.0F;
        this.formats = formats;
        this.weight = weight;
    }

    static {
        // Position 2 matches the formats field, and the other three entries stay null. In
        // PUBLICATION mode concurrent first reads may each run the factory, but only one result is
        // kept.
        Lazy[] serializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerFactory(28)), null};
        $childSerializers = serializers;
    }

    /**
     * Refers to the same array as $childSerializers.
     */
    public static final Lazy[] childSerializers = $childSerializers;
}
