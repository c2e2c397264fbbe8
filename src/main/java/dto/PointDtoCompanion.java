/*
 * Returns the shared PointDtoSerializer singleton as this DTO's serializer.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class PointDtoCompanion {

    public final KSerializer serializer() {
        return PointDtoSerializer.INSTANCE;
    }
}
