/*
 * Pairs an anchor with an interpolator as one immutable keyframe value that kotlinx.serialization
 * can write and read and that Gson maps by the keys "anchor" and "interpolator". Writing goes
 * through writeSelf, with the anchor at element 0 and the interpolator at element 1. Reading comes
 * back through the constructor that takes a bitmask of the elements it has seen. The
 * interpolator's serializer is kept lazily in childSerializers slot 1.
 */
package dto;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.background.tasks.ChildSerializerFactory;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AnchorKeyframeDto {
    public static final AnchorKeyframeDtoCompanion Companion = new AnchorKeyframeDtoCompanion();
    /**
     * One slot per element, in element order. Slot 0 is null because writeSelf names
     * AnchorDtoSerializer directly for the anchor. Slot 1 is built on first use.
     */
    public static final Lazy[] childSerializers;

    @com.google.gson.annotations.SerializedName("anchor")
    private final AnchorDto anchor;
    @com.google.gson.annotations.SerializedName("interpolator")
    private final InterpolatorDto interpolator;

    static {
        ChildSerializerFactory factory = new ChildSerializerFactory(18);
        // PUBLICATION mode lets threads that arrive at the same time each run the factory, but
        // every caller then gets the one value that was published first.
        childSerializers = new Lazy[]{
                null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
    }

    // Deserialization constructor: each bit of seen marks a field that was read.
    public AnchorKeyframeDto(int seen, AnchorDto anchor, InterpolatorDto interpolator) {
        // Both elements are required, so both low bits must be set. For example, seen 1 means the
        // interpolator was never read, and the helper reports it as missing.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(
                    seen,
                    3,
                    AnchorKeyframeDtoSerializer.INSTANCE.getDescriptor()
            );
            // The helper above always throws. This throw only lets Java see that the final fields
            // are never left unassigned on this path.
            throw null;
        }
        this.anchor = anchor;
        this.interpolator = interpolator;
    }

    public static final void writeSelf(
            AnchorKeyframeDto self,
            CompositeEncoder output,
            SerialDescriptor serialDesc
    ) {
        // Indices 0 and 1 here must match the bit positions the deserializing constructor checks:
        // bit 1 for the anchor, bit 2 for the interpolator.
        output.encodeSerializableElement(
                serialDesc,
                0,
                AnchorDtoSerializer.INSTANCE,
                self.anchor
        );
        output.encodeSerializableElement(
                serialDesc,
                1,
                (KSerializer) childSerializers[1].getValue(),
                self.interpolator
        );
    }

    public final AnchorDto getAnchor() {
        return anchor;
    }

    public final InterpolatorDto getInterpolator() {
        return interpolator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorKeyframeDto)) {
            return false;
        }
        AnchorKeyframeDto other = (AnchorKeyframeDto) obj;
        if (!Intrinsics.areEqual(this.anchor, other.anchor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interpolator, other.interpolator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are hashed without a null guard. With an anchor hash of 2 and an
        // interpolator hash of 5, the result is 2 * 31 + 5 = 67.
        int i = this.anchor.hashCode() * 31;
        return this.interpolator.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "AnchorKeyframeDto(anchor=" + this.anchor + ", interpolator=" + this.interpolator + ")";
    }

    public AnchorKeyframeDto(AnchorDto anchor, InterpolatorDto interpolator) {
        this.anchor = anchor;
        this.interpolator = interpolator;
    }
}
