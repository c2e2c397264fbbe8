/*
 * Returns the one shared CurveDtoSerializer instance.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class CurveDtoCompanion {
   public final KSerializer serializer() {
      return CurveDtoSerializer.INSTANCE;
   }
}
