package dto;

@kotlinx.serialization.Serializable
public final class Overshoot extends InterpolatorDto {
    public static final OvershootCompanion Companion = new OvershootCompanion();

    public final float tension;

    public final float factor;

    public Overshoot(float tension) {
        this.tension = tension;
        // factor equals tension in both constructors.
        this.factor = tension;
    }

    public Overshoot(int seen, float tension) {
        // tension is required
        if (1 != (seen & 1)) {
            // Missing tension in decoded data fails here, with the serializer's descriptor naming
            // the absent field.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, OvershootSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.tension = tension;
        this.factor = tension;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Overshoot)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, unlike ==.
        return Float.compare(this.tension, ((Overshoot) other).tension) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.tension);
    }

    public final String toString() {
        return snapshot.HashUtil.appendFloat(new StringBuilder("Overshoot(tension="), this.tension, ')');
    }
}
