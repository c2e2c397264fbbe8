/*
 * Pairs a position with a speed as two required floats. PointDtoSerializer builds it through the
 * constructor that takes the seen mask last. Equality compares both floats with Float.compare, so
 * NaN equals NaN and 0.0 differs from -0.0.
 */
package dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import snapshot.HashUtil;

@Serializable
public final class PointDto {
    public static final PointDtoCompanion Companion = new PointDtoCompanion();

    public final float position;

    public final float speed;

    public PointDto(float position, float speed) {
        this.position = position;
        this.speed = speed;
    }

    public PointDto(float position, float speed, int seen) {
        // Both bits must be set. Example: seen 1 (speed missing) gives 1 & 3 = 1, which differs
        // from 3, so it throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, PointDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.position = position;
            this.speed = speed;
        }
    }

    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof PointDto)) return false;

        PointDto aPointDto = (PointDto) o;

        if (Float.compare(this.position, aPointDto.position) != 0) return false;

        return Float.compare(this.speed, aPointDto.speed) == 0;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination, with position hashed first.
        return Float.hashCode(this.position) * 31 + Float.hashCode(this.speed);
    }

    public final String toString() {
        return HashUtil.finishFloat((new StringBuilder("PointDto(position=")).append(this.position).append(", speed="), this.speed, ')');
    }


}
