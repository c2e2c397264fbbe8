/*
 * Interpolator variant with one required float, intensity, which both constructors also copy into
 * factor, so the two fields always hold the same number. Equality, hashing and the text form use
 * intensity alone, and this stays consistent because factor never differs from it.
 */
package dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import snapshot.HashUtil;

@Serializable
public final class Decelerate extends InterpolatorDto {
    public static final DecelerateCompanion Companion = new DecelerateCompanion();

    public final float intensity;

    public final float factor;

    public Decelerate(float intensity) {
        this.intensity = intensity;
        this.factor = intensity;
    }

    public Decelerate(int seen, float intensity) {
        super();
        // This constructor runs when decoding. If bit 0 is clear, intensity never arrived, so it
        // throws a missing-field error built from DecelerateSerializer's descriptor; the throw
        // after it only ends the branch for the compiler.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DecelerateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.intensity = intensity;
        this.factor = intensity;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Decelerate)) return false;
        Decelerate aDecelerate = (Decelerate) o;
        return Float.compare(this.intensity, aDecelerate.intensity) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.intensity);
    }

    public final String toString() {
        var stringBuilder = new StringBuilder("Decelerate(intensity=");
        return HashUtil.finishFloat(stringBuilder, this.intensity, ')');
    }
}
