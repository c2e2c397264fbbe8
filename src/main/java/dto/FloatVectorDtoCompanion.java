/*
 * Returns the one shared FloatVectorDtoSerializer instance.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class FloatVectorDtoCompanion {
   public final KSerializer serializer() {
      return FloatVectorDtoSerializer.INSTANCE;
   }
}
