package dto;

import kotlinx.serialization.KSerializer;

public final class DecelerateDtoCompanion {
   /**
    * Returns the shared DecelerateDtoSerializer instance used for every Decelerate.
    */
   public final KSerializer serializer() {
      return DecelerateDtoSerializer.INSTANCE;
   }
}
