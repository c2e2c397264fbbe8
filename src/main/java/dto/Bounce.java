/*
 * Interpolator variant that holds a bounce count. Both constructors always set factor to the same
 * number as bounces. Because factor never differs from bounces, equals, hashCode and toString use
 * bounces alone.
 */
package dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Bounce extends InterpolatorDto {
    public final int bounces;
    public final int factor;
    public static final BounceCompanion Companion = new BounceCompanion();

    public Bounce(int bounces) {
        this.bounces = bounces;
        this.factor = bounces;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Bounce) && this.bounces == ((Bounce) obj).bounces;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.bounces);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Bounce(bounces=").append(this.bounces).append(')').toString();
    }

    // Deserialization constructor: each bit of seen marks a field that was read.
    public Bounce(int seen, int bounces) {
        super();
        // bounces is the only element, on bit 1, and it is required. seen 0 ends in a
        // missing-field error.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, BounceSerializer.INSTANCE.getDescriptor());
            // The call above always throws. This throw only lets Java see that the final fields
            // are never left unassigned.
            throw null;
        }
        this.bounces = bounces;
        this.factor = bounces;
    }
}
