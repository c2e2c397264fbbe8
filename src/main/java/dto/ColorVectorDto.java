/*
 * Wraps one int as a ParamDto, which is compared, hashed and printed by that int alone;
 * ColorVectorDtoSerializer builds it through the mask constructor.
 */
package dto;

import kotlinx.serialization.Serializable;

@Serializable
public final class ColorVectorDto extends ParamDto {
   public static final ColorVectorDtoCompanion Companion = new ColorVectorDtoCompanion();
   public final int value;

   public ColorVectorDto(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ColorVectorDto)) {
         return false;
      } else {
         ColorVectorDto that = (ColorVectorDto)other;
         return this.value == that.value;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return new StringBuilder("ColorVectorDto(value=").append(this.value).append(')').toString();
   }

   /**
    * Bit 0 of seen1 marks value as decoded: seen1 1 with value 7 keeps 7, while seen1 0 ignores
    * the argument.
    */
   public ColorVectorDto(int seen1, int value) {
      // a missing value falls back to 0
      if((seen1 & 1) == 0) {
         this.value = 0;
         return;
      }
      this.value = value;
   }
}
