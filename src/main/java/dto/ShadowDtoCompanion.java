/*
 * Returns the one shared ShadowDtoSerializer instance.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class ShadowDtoCompanion {
   public final KSerializer serializer() {
      return ShadowDtoSerializer.INSTANCE;
   }
}
