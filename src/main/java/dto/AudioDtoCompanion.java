/*
 * Hands out the single AudioDtoSerializer instance for AudioDto.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class AudioDtoCompanion {
    public final KSerializer serializer() {
        return AudioDtoSerializer.INSTANCE;
    }
}
