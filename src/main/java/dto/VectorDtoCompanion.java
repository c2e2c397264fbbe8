package dto;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class VectorDtoCompanion {
   /**
    * Resolves VectorDto's serializer lazily and returns that same instance on later calls.
    */
   public final KSerializer serializer() {
      return (KSerializer)((Lazy)SpeedDto.serializerLazy).getValue();
   }
}
