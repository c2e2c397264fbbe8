package dto;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class SpeedDtoCompanion {
   /**
    * Resolves SpeedDto's serializer lazily and returns that same instance on later calls.
    */
   public final KSerializer serializer() {
      return (KSerializer)((Lazy)SpeedDto.serializerLazy).getValue();
   }
}
