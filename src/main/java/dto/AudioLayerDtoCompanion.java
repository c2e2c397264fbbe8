/*
 * Returns the one shared AudioLayerDtoSerializer instance for AudioLayerDto.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class AudioLayerDtoCompanion {
   public final KSerializer<AudioLayerDto> serializer() {
      return AudioLayerDtoSerializer.INSTANCE;
   }
}
