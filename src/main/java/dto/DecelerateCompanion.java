package dto;

import kotlinx.serialization.KSerializer;

public final class DecelerateCompanion {
   /**
    * Returns the shared DecelerateSerializer instance used for every Decelerate.
    */
   public final KSerializer serializer() {
      return DecelerateSerializer.INSTANCE;
   }
}
