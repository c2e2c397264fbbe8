/*
 * Constant-speed subtype of SpeedDto holding one float, with equality and hashing by that float.
 */
package dto;

@kotlinx.serialization.Serializable
public final class RegularDto extends SpeedDto {
    public static final RegularDtoCompanion Companion = new RegularDtoCompanion();
    public final float speed;

    public RegularDto(int i, float f) {
        // Bit 0 of the decoding mask marks speed; when it is absent, the speed defaults to 1.0f.
        if ((i & 1) == 0) {
            this.speed = 1.0f;
        } else {
            this.speed = f;
        }
    }

    public RegularDto(float f) {
        this.speed = f;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegularDto)) {
            return false;
        }
        RegularDto regularDto = (RegularDto) obj;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which stays consistent
        // with Float.hashCode.
        return Float.compare(this.speed, regularDto.speed) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.speed);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("RegularDto(speed=");
        return snapshot.HashUtil.appendFloat(sb, this.speed, ')');
    }
}
