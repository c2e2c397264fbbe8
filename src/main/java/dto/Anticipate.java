/*
 * Holds an interpolator setting made of one tension value, which decoding requires. Both
 * constructors copy tension into factor as well, and equals, hashCode and toString use tension
 * alone.
 */
package dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import snapshot.HashUtil;

@Serializable
public final class Anticipate extends InterpolatorDto {

    public static final AnticipateCompanion Companion = new AnticipateCompanion();
    public final float tension;
    public final float factor;

    /**
     * Used when decoding. Bit 1 of seen marks tension as read, and if that bit is clear the
     * missing-field error is raised with the serializer's descriptor.
     */
    public Anticipate(int seen, float tension) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AnticipateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.tension = tension;
        this.factor = tension;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Anticipate)) {
            return false;
        }
        Anticipate anticipate = (Anticipate) other;
        // Float.compare treats NaN as equal to NaN and keeps 0.0f and -0.0f apart, unlike ==.
        return Float.compare(tension, anticipate.tension) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(tension);
    }

    @Override
    public String toString() {
        return HashUtil.appendValue(new StringBuilder("Anticipate(tension="), tension, ')');
    }

    public Anticipate(float tension) {
        this.tension = tension;
        this.factor = tension;
    }
}
