/*
 * Returns the shared StringVectorDtoSerializer singleton as this DTO's serializer.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class StringVectorDtoCompanion {

    public final KSerializer serializer() {
        return StringVectorDtoSerializer.INSTANCE;
    }
}
