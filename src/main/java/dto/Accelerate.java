/*
 * Accelerate holds one float, intensity, mirrored into factor, and gives it value equality and a
 * text form. The int-first constructor takes a presence mask and throws, using the serializer's
 * descriptor, unless bit 0, which stands for intensity, is set.
 */
package dto;

@kotlinx.serialization.Serializable
public final class Accelerate extends InterpolatorDto {
    public static final AccelerateCompanion Companion = new AccelerateCompanion();

    public final float intensity;

    /**
     * Both constructors set this to the same value as intensity, so equals and hashCode can ignore
     * it and still agree with each other.
     */
    public final float factor;

    public Accelerate(float intensity) {
        this.intensity = intensity;
        this.factor = intensity;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Accelerate)) {
            return false;
        }
        Accelerate accelerate = (Accelerate) other;
        return Float.compare(this.intensity, accelerate.intensity) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.intensity);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Accelerate(intensity=");
        return snapshot.HashUtil.appendFloat(sb, this.intensity, ')');
    }

    public Accelerate(int seen, float intensity) {
        super();
        // intensity is required.
        if (1 != (seen & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, AccelerateSerializer.instance.getDescriptor());
            throw null;
        }
        this.intensity = intensity;
        this.factor = intensity;
    }
}
