/*
 * Returns the one shared CubicBezierSerializer instance.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class CubicBezierCompanion {
   public final KSerializer serializer() {
      return CubicBezierSerializer.INSTANCE;
   }
}
