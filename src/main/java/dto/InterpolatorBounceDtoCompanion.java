package dto;

import kotlinx.serialization.KSerializer;

/**
 * Returns the one shared serializer instance, with no new serializer built per call.
 */
public final class InterpolatorBounceDtoCompanion {
   public final KSerializer serializer() {
      return InterpolatorBounceDtoSerializer.INSTANCE;
   }
}
