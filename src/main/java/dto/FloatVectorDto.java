/*
 * Wraps one float as a ParamDto subtype. FloatVectorDtoSerializer builds it through the seen-mask
 * constructor and omits the value on output when it equals 0 and defaults are not forced. Equality
 * and hashing both rely on the float's bit-level comparison.
 */
package dto;

import kotlinx.serialization.Serializable;

@Serializable
public final class FloatVectorDto extends ParamDto {
   public static final FloatVectorDtoCompanion Companion = new FloatVectorDtoCompanion();
   public final float value;

   public FloatVectorDto(float value) {
      this.value = value;
   }

   // Used by the generated serializer; a missing value falls back to 0.
   public FloatVectorDto(int seen, float value) {
      // Bit 0 clear means no value element was decoded. For example, seen = 0 yields 0.0F whatever
      // the value argument holds.
      if ((seen & 1) == 0) {
         this.value = 0.0F;
      } else {
         this.value = value;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof FloatVectorDto)) {
            return false;
         }

         FloatVectorDto that = (FloatVectorDto)other;
         // Float.compare treats NaN as equal to NaN and 0.0F as different from -0.0F, matching
         // Float.hashCode.
         if (Float.compare(this.value, that.value) != 0) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.value);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("FloatVectorDto(value=");
      builder.append(this.value);
      builder.append(')');
      return builder.toString();
   }
}
