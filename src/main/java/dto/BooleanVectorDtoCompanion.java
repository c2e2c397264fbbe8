/*
 * Returns the INSTANCE of BooleanVectorDtoSerializer for BooleanVectorDto.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class BooleanVectorDtoCompanion {

    public final KSerializer serializer() {
        return BooleanVectorDtoSerializer.INSTANCE;
    }
}
