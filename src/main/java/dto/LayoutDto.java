/*
 * Holds an alignment string and two float spacing values. Callers build it directly, and
 * LayoutDtoSerializer builds it through the seen-mask constructor. The direct constructor rejects
 * a null alignment. The decoding constructor instead requires all three elements to have been
 * read. equals, hashCode and toString cover the three fields in declaration order.
 */
package dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LayoutDto {
   public static final LayoutDtoCompanion Companion = new LayoutDtoCompanion();
   public final String alignment;
   public final float lineSpacing;
   public final float letterSpacing;

   public LayoutDto(String alignment, float lineSpacing, float letterSpacing) {
      // Rejects a null alignment at once. hashCode dereferences this field without a further
      // check.
      Intrinsics.checkNotNullParameter(alignment, "alignment");
      this.alignment = alignment;
      this.lineSpacing = lineSpacing;
      this.letterSpacing = letterSpacing;
   }

   // Used by the generated serializer; seen is the bitmask of decoded elements.
   public LayoutDto(int seen, String alignment, float lineSpacing, float letterSpacing) {
      // 7 is binary 111, one bit per element. For example, seen = 5 (101) lacks bit 2,
      // lineSpacing, so the missing-field exception is thrown.
      if (7 != (seen & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, LayoutDtoSerializer.INSTANCE.getDescriptor());
      }

      this.alignment = alignment;
      this.lineSpacing = lineSpacing;
      this.letterSpacing = letterSpacing;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof LayoutDto)) {
            return false;
         }

         LayoutDto that = (LayoutDto)other;
         // Intrinsics.areEqual tolerates null and otherwise uses String.equals.
         if (!Intrinsics.areEqual(this.alignment, that.alignment)) {
            return false;
         }

         // Uses Float.compare, so NaN spacings compare equal and 0.0F differs from -0.0F,
         // consistent with Float.hashCode.
         if (Float.compare(this.lineSpacing, that.lineSpacing) != 0) {
            return false;
         }

         if (Float.compare(this.letterSpacing, that.letterSpacing) != 0) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Combines with multiplier 31 as (alignment.hashCode()*31 + h(lineSpacing))*31 +
      // h(letterSpacing), where h is Float.hashCode.
      int result = this.alignment.hashCode() * 31;
      result = (Float.hashCode(this.lineSpacing) + result) * 31;
      return Float.hashCode(this.letterSpacing) + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("LayoutDto(alignment=");
      builder.append(this.alignment);
      builder.append(", lineSpacing=");
      builder.append(this.lineSpacing);
      builder.append(", letterSpacing=");
      builder.append(this.letterSpacing);
      builder.append(')');
      return builder.toString();
   }
}
