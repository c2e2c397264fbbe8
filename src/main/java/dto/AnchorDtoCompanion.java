/*
 * Hands out the single AnchorDtoSerializer instance for AnchorDto.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class AnchorDtoCompanion {
    public final KSerializer serializer() {
        return AnchorDtoSerializer.INSTANCE;
    }
}
