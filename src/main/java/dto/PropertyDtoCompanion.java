/*
 * Hands out the single PropertyDtoSerializer instance for PropertyDto.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class PropertyDtoCompanion {
    public final KSerializer serializer() {
        return PropertyDtoSerializer.INSTANCE;
    }
}
