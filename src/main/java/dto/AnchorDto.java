/*
 * Immutable value holding a time, an x/y position, a scale and a rotation, plus an optional nested
 * AnchorDto of the same type, so instances can form a chain. kotlinx.serialization writes it
 * through AnchorDtoSerializer and write$Self, and reads it back through the mask constructor. Gson
 * uses the SerializedName annotations, which give the same short keys t, x, y, s, r and a.
 * Equality, hashing and toString all recurse along the nested anchor.
 */
package dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AnchorDto {
    public static final AnchorDtoCompanion Companion = new AnchorDtoCompanion();
    @com.google.gson.annotations.SerializedName("t")
    private final long time;
    @com.google.gson.annotations.SerializedName("x")
    private final float x;
    @com.google.gson.annotations.SerializedName("y")
    private final float y;
    @com.google.gson.annotations.SerializedName("s")
    private final float scale;
    @com.google.gson.annotations.SerializedName("r")
    private final float rotation;
    @com.google.gson.annotations.SerializedName("a")
    private final AnchorDto anchor;

    // Deserialization constructor: the bits of seen1 tell which fields were read.
    public AnchorDto(int seen1, long time, float x, float y, float scale, float rotation, AnchorDto anchor) {
        // Mask 15 covers bits 0 to 3, so time, x, y and scale are required. For example, seen1 =
        // 23 (binary 10111) lacks bit 3 for scale and throws, while seen1 = 15 passes with
        // rotation 0 and no anchor.
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, AnchorDtoSerializer.INSTANCE.getDescriptor());
        }

        this.time = time;
        this.x = x;
        this.y = y;
        this.scale = scale;
        // Bit 16 is element 4. When it is clear, the rotation argument is ignored and 0 is used,
        // which is the same default write$Self leaves out.
        if ((seen1 & 16) == 0) {
            this.rotation = 0.0F;
        } else {
            this.rotation = rotation;
        }

        // Bit 32 is element 5; an absent anchor ends the chain with null.
        if ((seen1 & 32) == 0) {
            this.anchor = null;
        } else {
            this.anchor = anchor;
        }

    }

    // Optional fields are skipped while they hold their defaults, unless the format asks for defaults.
    public static final void write$Self(AnchorDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeLongElement(serialDesc, 0, self.time);
        output.encodeFloatElement(serialDesc, 1, self.x);
        output.encodeFloatElement(serialDesc, 2, self.y);
        output.encodeFloatElement(serialDesc, 3, self.scale);
        // Float.compare treats -0.0 as different from 0.0, so a rotation of -0.0 is still written,
        // while exactly 0.0 is skipped.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || Float.compare(self.rotation, 0.0F) != 0) {
            output.encodeFloatElement(serialDesc, 4, self.rotation);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.anchor != null) {
            // The nested anchor is written with this same serializer, so a chain is encoded to its
            // full depth.
            output.encodeNullableSerializableElement(serialDesc, 5, AnchorDtoSerializer.INSTANCE, self.anchor);
        }

    }

    /**
     * Direct constructor with no mask: every value is taken as given, including a null anchor.
     */
    public AnchorDto(long time, float x, float y, float scale, float rotation, AnchorDto anchor) {
        this.time = time;
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.rotation = rotation;
        this.anchor = anchor;
    }

    public final long getTime() {
        return this.time;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public final float getScale() {
        return this.scale;
    }

    public final float getRotation() {
        return this.rotation;
    }

    /**
     * Returns the same field as getAnchor.
     */
    public final AnchorDto getNext() {
        return this.anchor;
    }

    public final AnchorDto getAnchor() {
        return this.anchor;
    }

    public String toString() {
        return "AnchorDto(time=" + this.time + ", x=" + this.x + ", y=" + this.y + ", scale=" + this.scale + ", rotation=" + this.rotation + ", anchor=" + this.anchor + ")";
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, then recurses into the anchor,
        // counting 0 for null.
        int result = Long.hashCode(this.time);
        result = result * 31 + Float.hashCode(this.x);
        result = result * 31 + Float.hashCode(this.y);
        result = result * 31 + Float.hashCode(this.scale);
        result = result * 31 + Float.hashCode(this.rotation);
        return result * 31 + (this.anchor == null ? 0 : this.anchor.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AnchorDto)) {
            return false;
        } else {
            AnchorDto anchorDto = (AnchorDto)other;
            // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
            // in step with Float.hashCode.
            if (this.time != anchorDto.time) {
                return false;
            } else if (Float.compare(this.x, anchorDto.x) != 0) {
                return false;
            } else if (Float.compare(this.y, anchorDto.y) != 0) {
                return false;
            } else if (Float.compare(this.scale, anchorDto.scale) != 0) {
                return false;
            } else if (Float.compare(this.rotation, anchorDto.rotation) != 0) {
                return false;
            } else {
                return Intrinsics.areEqual(this.anchor, anchorDto.anchor);
            }
        }
    }
}
