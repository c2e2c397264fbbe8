/*
 * Immutable keyframe holding a float value, a time and an interpolator, readable through Gson
 * field names and through kotlinx.serialization. Decoding goes through the mask-checking
 * constructor, which demands all three elements, and write encodes them in index order 0, 1, 2.
 * equals, hashCode and toString cover all three fields.
 */
package dto;

import app.background.tasks.ChildSerializerFactory;
import kotlin.LazyThreadSafetyMode;
import snapshot.HashUtil;

@kotlinx.serialization.Serializable
public final class FloatKeyframeDto {

    public static final FloatKeyframeDtoCompanion Companion = new FloatKeyframeDtoCompanion();

    /**
     * Lazy child serializers indexed by element; only index 2, the interpolator, has one, while
     * the float and long elements use built-in encoder calls.
     */
    public static final kotlin.Lazy[] serializers;

    @com.google.gson.annotations.SerializedName("float")
    private final float floatValue;

    @com.google.gson.annotations.SerializedName("time")
    private final long time;

    @com.google.gson.annotations.SerializedName("interpolator")
    private final InterpolatorDto interpolator;

    public FloatKeyframeDto(float floatValue, long time, InterpolatorDto interpolator) {
        this.floatValue = floatValue;
        this.time = time;
        this.interpolator = interpolator;
    }

    /**
     * Encodes each element at the index the descriptor expects, so the order and indices here must
     * match the descriptor used for decoding.
     */
    public static final void write(FloatKeyframeDto self, kotlinx.serialization.encoding.CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        output.encodeFloatElement(descriptor, 0, self.floatValue);
        output.encodeLongElement(descriptor, 1, self.time);
        output.encodeSerializableElement(descriptor, 2, (kotlinx.serialization.KSerializer) serializers[2].getValue(), self.interpolator);
    }

    /** The value under the name VisualClipMapper reads it by. */
    public final float getValue() {
        return getFloatValue();
    }

    public final float getFloatValue() {
        return this.floatValue;
    }

    public final InterpolatorDto getInterpolator() {
        return this.interpolator;
    }

    public final long getTime() {
        return this.time;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatKeyframeDto)) {
            return false;
        }
        FloatKeyframeDto that = (FloatKeyframeDto) other;
        if (Float.compare(this.floatValue, that.floatValue) != 0) {
            return false;
        }
        if (this.time != that.time) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.interpolator, that.interpolator)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the same three fields that equals compares, so equal keyframes get equal hashes.
        return this.interpolator.hashCode() + HashUtil.combineLong(this.time, Float.hashCode(this.floatValue) * 31, 31);
    }

    public String toString() {
        return "FloatKeyframeDto(float=" + this.floatValue + ", time=" + this.time + ", interpolator=" + this.interpolator + ")";
    }

    static {
        ChildSerializerFactory factory = new ChildSerializerFactory(22);
        // PUBLICATION mode lets several threads build the serializer at once while all of them see
        // the first published value.
        serializers = new kotlin.Lazy[]{null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
    }

    public FloatKeyframeDto(int seenMask, float floatValue, long time, InterpolatorDto interpolator) {
        // Bits 0 to 2 mark float, time and interpolator as decoded, and all must be set. For
        // example seenMask 5 gives 5 & 7 = 5, so time is reported missing and construction aborts.
        if (7 != (seenMask & 7)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 7, FloatKeyframeDtoSerializer.instance.getDescriptor());
            throw null;
        }
        this.floatValue = floatValue;
        this.time = time;
        this.interpolator = interpolator;
    }
}
