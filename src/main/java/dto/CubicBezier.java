/*
 * Holds four float coordinates, x1, y1, x2 and y2, as an InterpolatorDto subtype. Callers build it
 * directly, and CubicBezierSerializer builds it through the mask constructor. The decoding
 * constructor demands all four elements and throws a missing-field exception otherwise, because
 * none of them has a default. equals, hashCode and toString all walk the fields in declaration
 * order.
 */
package dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CubicBezier extends InterpolatorDto {
   public static final CubicBezierCompanion Companion = new CubicBezierCompanion();
   public final float x1;
   public final float y1;
   public final float x2;
   public final float y2;

   public CubicBezier(float x1, float y1, float x2, float y2) {
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
   }

   // Used by the generated serializer; seen is the bitmask of decoded elements.
   public CubicBezier(float x1, float y1, float x2, float y2, int seen) {
      // 15 is binary 1111, one bit per element. For example, seen = 11 (1011) lacks bit 4, the x2
      // element, so the check fails and the exception reports that field.
      if (15 != (seen & 15)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 15, CubicBezierSerializer.INSTANCE.getDescriptor());
      }

      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof CubicBezier)) {
            return false;
         }

         CubicBezier that = (CubicBezier)other;
         // Uses Float.compare rather than ==, so two NaN values compare equal and 0.0F differs
         // from -0.0F, which is consistent with Float.hashCode.
         if (Float.compare(this.x1, that.x1) != 0) {
            return false;
         }

         if (Float.compare(this.y1, that.y1) != 0) {
            return false;
         }

         if (Float.compare(this.x2, that.x2) != 0) {
            return false;
         }

         if (Float.compare(this.y2, that.y2) != 0) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Combines with multiplier 31 as ((h(x1)*31 + h(y1))*31 + h(x2))*31 + h(y2), where h is
      // Float.hashCode.
      int result = Float.hashCode(this.x1) * 31;
      result = (Float.hashCode(this.y1) + result) * 31;
      result = (Float.hashCode(this.x2) + result) * 31;
      return Float.hashCode(this.y2) + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("CubicBezier(x1=");
      builder.append(this.x1);
      builder.append(", y1=");
      builder.append(this.y1);
      builder.append(", x2=");
      builder.append(this.x2);
      builder.append(", y2=");
      builder.append(this.y2);
      builder.append(')');
      return builder.toString();
   }
}
