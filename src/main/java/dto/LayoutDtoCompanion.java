/*
 * Returns the one shared LayoutDtoSerializer instance.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class LayoutDtoCompanion {
   public final KSerializer serializer() {
      return LayoutDtoSerializer.INSTANCE;
   }
}
