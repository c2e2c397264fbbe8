/*
 * Interpolator value with a single tension, which both constructors also copy into factor. Only
 * tension is serialized, compared, hashed and printed; because factor always equals tension, all
 * of these stay consistent.
 */
package dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AnticipateOvershoot extends InterpolatorDto {
    public static final AnticipateOvershootCompanion Companion = new AnticipateOvershootCompanion();
    public final float tension;
    public final float factor;

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AnticipateOvershoot(tension=");
        builder.append(this.tension);
        builder.append(')');
        return builder.toString();
    }

    public int hashCode() {
        return Float.hashCode(this.tension);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AnticipateOvershoot)) {
            return false;
        } else {
            AnticipateOvershoot overshoot = (AnticipateOvershoot)other;
            return Float.compare(this.tension, overshoot.tension) == 0;
        }
    }

    public AnticipateOvershoot(float tension) {
        this.tension = tension;
        // factor is never set on its own; it mirrors tension.
        this.factor = tension;
    }

    // Deserialization constructor: the bits of seen tell which fields were read.
    public AnticipateOvershoot(int seen, float tension) {
        super();
        // Tension is the one required element, so a mask without bit 1 throws; for example, seen =
        // 0 throws.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AnticipateOvershootSerializer.INSTANCE.getDescriptor());
        }

        this.tension = tension;

        this.factor = tension;
    }
}
